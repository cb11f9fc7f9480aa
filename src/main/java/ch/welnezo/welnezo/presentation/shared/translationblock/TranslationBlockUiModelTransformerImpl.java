/*
 * Converts domain translation blocks into ui models one for one, in order. A null type is mapped
 * to Unknown before the switch, so it falls into the default branch together with any type not
 * listed and yields a bare model. List blocks nest their items as text models only.
 */
package ch.welnezo.welnezo.presentation.shared.translationblock;

import ch.welnezo.welnezo.domain.masterdata.models.TranslationBlock;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockImageUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockLineUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockListUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockTextUiModel;
import ch.welnezo.welnezo.presentation.shared.translationblock.uimodels.TranslationBlockUiModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** Text, image, line and list blocks keep their kind; a block of unknown type becomes a space. */
public class TranslationBlockUiModelTransformerImpl implements TranslationBlockUiModelTransformer {

    /**
     * The class keeps no state, so one instance can serve any number of calls.
     */
    @Inject
    public TranslationBlockUiModelTransformerImpl() {
    }

    @Override
    public List<TranslationBlockUiModel> transform(List<TranslationBlock> blocks) {
        List<TranslationBlockUiModel> models = new ArrayList<>();
        // A null input gives an empty list, not null.
        if (blocks == null) {
            return models;
        }
        for (TranslationBlock block : blocks) {
            // A switch on a null enum throws, which is why the Unknown substitute is needed.
            switch (block.type == null ? ch.welnezo.core.vehicle.data.models.vehicle.TranslationBlockType.Unknown : block.type) {
                case Text:
                    // The text model's constructor turns a null style into Normal.
                    models.add(new TranslationBlockTextUiModel(block.text, block.style));
                    break;
                case Image:
                    models.add(new TranslationBlockImageUiModel(block.url));
                    break;
                case Line:
                    models.add(new TranslationBlockLineUiModel());
                    break;
                case List:
                    TranslationBlockListUiModel list = new TranslationBlockListUiModel();
                    // Each item becomes a text model whatever its own type, and null items give an
                    // empty list model; two items, for example, give a list of two texts.
                    if (block.items != null) {
                        for (TranslationBlock item : block.items) {
                            list.add(new TranslationBlockTextUiModel(item.text, item.style));
                        }
                    }
                    models.add(list);
                    break;
                default:
                    models.add(new TranslationBlockUiModel() { });
            }
        }
        return models;
    }
}
