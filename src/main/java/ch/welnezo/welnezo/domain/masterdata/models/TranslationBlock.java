package ch.welnezo.welnezo.domain.masterdata.models;

import ch.welnezo.core.vehicle.data.models.vehicle.TranslationBlockStyle;
import ch.welnezo.core.vehicle.data.models.vehicle.TranslationBlockType;

import java.util.List;

/** One block of a translated rich text: a styled text, an image, a line or a list of texts. */
public class TranslationBlock {
    public TranslationBlockType type;
    public String text;
    public TranslationBlockStyle style;
    public String url;
    public List<TranslationBlock> items;
}
