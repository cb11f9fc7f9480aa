/*
 * Maps a listing's editing options to sheet UI models, each with an int type and localized title,
 * progress, success and error texts. Activate and deactivate use dealer wording or
 * make-visible/invisible wording, depending on IUserService.isDealer(). The list overload calls
 * the per-option overload and drops its null results. An unknown option throws outside live builds
 * and is skipped in live builds.
 */
package ch.welnezo.welnezo.mylistings.list.transformers;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListing;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.user.services.IUserService;

import java.util.ArrayList;
import java.util.List;

public class MyListingSheetEditingOptionTransformerImpl implements MyListingSheetEditingOptionTransformer {

    private final ILocalizationService mLocalizationService;
    private final IUserService mUserService;

    public MyListingSheetEditingOptionTransformerImpl(IUserService userService, ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        mUserService = userService;
    }

    @Override
    public List<MyListingSheetEditingOptionUiModel> transform(MyListing listing, List<MyListingEditingOption> options) {
        // The result can be shorter than options, because null models are dropped, and empty
        // options give an empty list. The original order is kept.
        List<MyListingSheetEditingOptionUiModel> uiModels = new ArrayList<>();
        for (MyListingEditingOption option : options) {
            MyListingSheetEditingOptionUiModel uiModel = transform(listing, option);
            if (uiModel != null) {
                uiModels.add(uiModel);
            }
        }
        return uiModels;
    }

    @SuppressWarnings("java:S131")
    private MyListingSheetEditingOptionUiModel transform(MyListing myListing, MyListingEditingOption option) {

        // Each case that reaches localization assigns titleKey, while the default branch returns
        // or throws first. Only titleKey is guaranteed; the other keys may stay null.
        String titleKey;
        String progressKey = null;
        String successKey = null;
        String errorKey = null;
        // ACTIVATE keeps this initial 1, while DELETE sets 6, DEACTIVATE 4, EDIT 5 and
        // EXTRA_PRODUCTS 0.
        int type = 1;

        switch (option) {
            case DELETE:
                titleKey = "mylistings.delete";
                type = 6;
                // IF the type is delete we will see a progress message instead of a update one.
                successKey = "mylistings.listingDeletedMessage";
                errorKey = "mylistings.couldNotDelete";
                progressKey = "mylistings.deleteInProgress";
                break;
            case ACTIVATE:
                progressKey = "hud.statustext.updating";
                if (mUserService.isDealer()) {
                    titleKey = "mylistings.activate";
                    successKey = "mylistings.listingActivatedMessage";
                    errorKey = "mylistings.listingCouldNotActivateMessage";
                } else {
                    titleKey = "mylistings.makeVisible";
                    successKey = "mylistings.listingMakeVisibleMessage";
                    errorKey = "mylistings.listingErrorChangeVisibilty";
                }
                break;
            case DEACTIVATE:
                progressKey = "hud.statustext.updating";
                // This non-dealer error key is set before the dealer check, and dealers overwrite
                // it with their own message. A non-dealer therefore shares the visibility error
                // text with ACTIVATE.
                errorKey = "mylistings.listingErrorChangeVisibilty";
                if(mUserService.isDealer()) {
                    titleKey = "mylistings.deactivate";
                    successKey = "mylistings.listingDeactivatedMessage";
                    errorKey = "mylistings.listingCouldNotDectivateMessage";
                } else {
                    titleKey = "mylistings.makeInvisible";
                    successKey = "mylistings.listingMakeInvisibleMessage";
                }
                type = 4;
                break;
            case EDIT:
                // EDIT and EXTRA_PRODUCTS set no progress, success or error key, so those three
                // texts end up empty.
                type = 5;
                titleKey = "mylistings.editad";
                break;
            case EXTRA_PRODUCTS:
                titleKey = "mylistings.additionalProducts";
                type = 0;
                break;
            default:
                // Outside live builds an unhandled option fails fast. In live builds it returns
                // null, and the list overload leaves it out of the sheet.
                if (!BuildConfigUtil.isLive()) {
                    throw new IllegalArgumentException("Unknown option: " + option);
                }
                return null;
        }

        String title = mLocalizationService.localize(titleKey);
        // A null key gives an empty string without calling localize, so the UI model gets "" for
        // that text and never null.
        String progress = progressKey != null ? mLocalizationService.localize(progressKey) : "";
        String success = successKey != null ? mLocalizationService.localize(successKey) : "";
        String error = errorKey != null ? mLocalizationService.localize(errorKey) : "";

        return new MyListingSheetEditingOptionUiModel(type, title, progress, success, error, myListing, option);
    }

}
