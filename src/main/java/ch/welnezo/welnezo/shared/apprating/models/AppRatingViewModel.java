/*
 * Picks the translation key for each rating card text and returns the text through the
 * localization service.
 */
package ch.welnezo.welnezo.shared.apprating.models;

import ch.welnezo.welnezo.domain.common.usecase.AppRatingUseCase;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;

/**
 * App rating card texts from the translations.
 */
public class AppRatingViewModel implements IAppRatingViewModel {

    private final AppRatingUseCase mAppRatingUseCase;
    private final ILocalizationService mLocalizationService;

    public AppRatingViewModel(AppRatingUseCase appRatingUseCase, ILocalizationService localizationService) {
        mAppRatingUseCase = appRatingUseCase;
        mLocalizationService = localizationService;
    }

    @Override
    public String getMessage(int message) {
        // Message 2 gives the review key and 3 gives the feedback key. Every other value, such as
        // 1, 0 or 7, falls through to the joy question.
        return mLocalizationService.localize(message == 2 ? "apprating.reviewquery.message"
                : message == 3 ? "apprating.feedbackquery.message" : "apprating.joyquery.message");
    }

    @Override
    public String getYesTitle() {
        return mLocalizationService.localize("general.label.yes");
    }

    @Override
    public String getNoTitle() {
        return mLocalizationService.localize("general.label.no");
    }
}
