/*
 * Contract between a list adapter and the view model behind it: adapter positions hold a header at
 * 0 and a footer last, with image rows and an optional empty slot between, and three observables
 * report positions to notify.
 */
package ch.welnezo.welnezo.mylistings.editimages.viewmodels;

import ch.welnezo.welnezo.mylistings.viewmodels.IMyListingPickImageViewModel;
import ch.welnezo.welnezo.shared.models.IBaseViewModel;

import rx.Observable;

public interface IMyListingEditImageViewModel extends IBaseViewModel, IMyListingPickImageViewModel {

    /**
     * View types returned by getItemType.
     */
    int TYPE_HEADER = 0;
    int TYPE_FOOTER = 1;
    int TYPE_EMPTY = 2;
    int TYPE_IMAGE = 3;

    boolean isEditMode();

    void setEditMode(boolean _editMode);

    String getActionDoneTitle();

    String getActionBarTitle();

    String getGuidingText();

    int getCount();

    int getItemType(int position);

    int getObjectIndex(int adapterPosition);

    Observable<Integer> onDataChanged();

    Observable<Integer> onItemInserted();

    Observable<Integer> onItemRemoved();

    String get(int index);

    void moveImage(int position, int target);

    void delete(int position);

    void saveChanges();

    void rotateImage(int position);
}
