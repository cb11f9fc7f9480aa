/*
 * Turns the vehicle's document list into document rows, keeping the list's order and skipping
 * entries without a URL.
 */
package ch.welnezo.welnezo.presentation.shared.vehicledetail.transformers;

import ch.welnezo.welnezo.presentation.shared.vehicledetail.uimodels.DetailDocumentUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.vehicle.models.Document;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;

/** One row per document that has an address. */
public class DetailDocumentTransformerImpl implements DetailDocumentTransformer {

    private final ILocalizationService localizationService;

    @Inject
    public DetailDocumentTransformerImpl(ILocalizationService localizationService) {
        this.localizationService = localizationService;
    }

    @Override
    public List<DetailDocumentUiModel> transform(Vehicle vehicle) {
        // The result is never null, so the caller can pass it straight to showAll. With no
        // documents, or a null list, it is empty.
        List<DetailDocumentUiModel> documents = new ArrayList<>();
        if (vehicle.documents != null) {
            for (Document document : vehicle.documents) {
                if (document.url != null) {
                    // A missing title falls back to one shared localized name, and the size slot
                    // stays null. For example, three documents where one lacks a url and one lacks
                    // a title give two rows, one of them named by the fallback.
                    documents.add(new DetailDocumentUiModel(document.title != null ? document.title : localizationService.localize("detail.pdf.title"), null, document.url));
                }
            }
        }
        return documents;
    }
}
