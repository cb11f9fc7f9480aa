/*
 * Builds the option list once, at construction, from the listing's status and the service's free
 * slot count, then serves it as sheet rows. The transformer turns the chosen options into ui
 * models. Positions are shifted by one for the header row, so get must only be called for
 * positions whose getItemType is 1.
 */
package ch.welnezo.welnezo.mylistings.list.models;

import ch.welnezo.welnezo.mylistings.list.transformers.MyListingSheetEditingOptionTransformer;
import ch.welnezo.welnezo.mylistings.list.uimodels.MyListingSheetEditingOptionUiModel;
import ch.welnezo.welnezo.mylistings.models.MyListingEditingOption;
import ch.welnezo.welnezo.mylistings.models.VehicleStatus;
import ch.welnezo.welnezo.mylistings.services.IMyListingService;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit sheet of one listing: a header (0), the options its status allows (1), a footer padding (2).
 */
class MyListingEditSheetViewModel implements IMyListingEditSheetViewModel {

    private final IMyListingItemViewModel mItem;
    private final List<MyListingSheetEditingOptionUiModel> mOptions;

    MyListingEditSheetViewModel(IMyListingItemViewModel item, IMyListingService service, MyListingSheetEditingOptionTransformer transformer) {
        mItem = item;
        VehicleStatus status = item.getStatus();
        List<MyListingEditingOption> options = new ArrayList<>();
        // Edit is always offered and always comes first, whatever the status. The other options
        // follow in the fixed order of these checks, so the sheet order is set here and not by the
        // enum.
        options.add(MyListingEditingOption.EDIT);
        if (status.canBuyExtraProducts()) {
            options.add(MyListingEditingOption.EXTRA_PRODUCTS);
        }
        // Activation is asked with true when at least one free slot remains; with zero slots the
        // status decides with false.
        if (status.canActivate(service.getFreeSlots() > 0)) {
            options.add(MyListingEditingOption.ACTIVATE);
        }
        if (status.canDeactivate()) {
            options.add(MyListingEditingOption.DEACTIVATE);
        }
        if (status.canDelete()) {
            options.add(MyListingEditingOption.DELETE);
        }
        mOptions = transformer.transform(item.getListing(), options);
    }

    @Override
    public int getCount() {
        // Two extra rows cover the header and the footer, so three options give five rows,
        // positions 0 to 4.
        return mOptions.size() + 2;
    }

    @Override
    public int getItemType(int position) {
        return position == 0 ? 0 : position <= mOptions.size() ? 1 : 2;
    }

    @Override
    public MyListingSheetEditingOptionUiModel get(int position) {
        return mOptions.get(position - 1);
    }

    @Override
    public IMyListingEditHeaderViewModel getHeaderViewModel() {
        return new IMyListingEditHeaderViewModel() {
            @Override
            public String getTitle() {
                return mItem.getTypeNameFull();
            }

            @Override
            public String getSummary() {
                return mItem.getSummaryInfo();
            }
        };
    }
}
