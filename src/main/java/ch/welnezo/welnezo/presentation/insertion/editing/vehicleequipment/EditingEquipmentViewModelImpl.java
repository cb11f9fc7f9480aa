/*
 * Loads a vehicle listing, turns it into an equipment ui model through the transformer, and
 * handles checkbox toggles and saves for that model. A toggle flips one option in place, pushes
 * the new state down to its children and up through its ancestors, and then keeps only the items
 * whose check state, as recomputed by the transformer, reports a change. Saving collects every
 * option that reports isChanged, fetches the vehicle again, copies those flags onto its equipment,
 * saves it and transforms the saved vehicle into a fresh model. The equipmentTypes value given at
 * construction is passed to every vehicle transform.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment;

import androidx.collection.LongSparseArray;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.domain.editlisting.services.EditListingService;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers.EditingEquipmentTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.BaseViewModel;

import io.reactivex.Maybe;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EditingEquipmentViewModelImpl extends BaseViewModel implements EditingEquipmentViewModel {

    private final EditListingService mEditListingService;
    private final ILocalizationService mLocalizationService;
    private final EditingEquipmentTransformer mTransformer;

    /**
     * Passed unchanged to each transform of a vehicle into a ui model.
     */
    private final int equipmentTypes;

    public EditingEquipmentViewModelImpl(int equipmentTypes,
                                         EditListingService editListingService,
                                         ILocalizationService localizationService,
                                         EditingEquipmentTransformer transformer) {
        super(localizationService);

        this.equipmentTypes  = equipmentTypes;
        this.mEditListingService  = editListingService;
        this.mLocalizationService = localizationService;
        this.mTransformer = transformer;
    }

    @Override
    public Single<EditingEquipmentUiModel> getEquipment(int id) {
        // Loads the vehicle in the current language and transforms it with equipmentTypes; the
        // view holders pass their adapter position as the id.
        return  mEditListingService
                .getVehicle(id, mLocalizationService.getCurrentIsoLanguage())
                .map(vehicle -> mTransformer.transform(vehicle, equipmentTypes));
    }

    @SuppressWarnings("unchecked")
    @Override
    public Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleCheckableOption(EditingEquipmentUiModel.CheckableItem checkableItem) {

        // Dispatches on the kind of option. Any other checkable item comes back alone and
        // unchanged, so the caller still redraws that one row.
        if (checkableItem instanceof EditingEquipmentUiModel.EurotaxOption) {
            return toggleEurotaxOption((EditingEquipmentUiModel.EurotaxOption) checkableItem);
        } else if (checkableItem instanceof EditingEquipmentUiModel.BitwiseOption) {
            return toggleBitwiseOption((EditingEquipmentUiModel.BitwiseOption) checkableItem);
        } else {
            return Single.just(Collections.singletonList(checkableItem));
        }
    }

    @SuppressWarnings("unchecked")
    private Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleEurotaxOption(EditingEquipmentUiModel.EurotaxOption option) {
        // The work runs when the Single is subscribed, so the flip happens on the caller's
        // scheduler. The toggled option is listed first, then its children, then its ancestors.
        // Example: unchecking an option with two checked children clears all three, and each
        // ancestor is then rechecked from its remaining children.
        return Single.fromCallable(() -> {
            final List list = new ArrayList();

            // Update option
            option.isChecked = !option.isChecked;
            list.add(option);

            // Update children if any
            if (!option.children.isEmpty()) {
                list.addAll(updateChildren(option));
            }

            // Update parent if any
            if (option.parent != null) {
                list.addAll(updateParent(option));
            }

            return updateCheckState(list);
        });
    }

    @SuppressWarnings("unchecked")
    private Single<List<? extends EditingEquipmentUiModel.CheckableItem>> toggleBitwiseOption(EditingEquipmentUiModel.BitwiseOption option) {
        return Single.fromCallable(() -> {
            final List list = new ArrayList();

            // Update option
            option.isChecked = !option.isChecked;
            list.add(option);

            // Update children if any
            if (!option.children.isEmpty()) {
                list.addAll(updateBitwiseChildren(option));
            }

            // Update parent if any
            if (option.parent != null) {
                list.addAll(updateParent(option));
            }

            return updateCheckState(list);
        });
    }

    /**
     * Asks the transformer for each item's check state and keeps only the items for which
     * setCheckState returns true. The result can therefore be shorter than the input, or even
     * empty.
     */
    private <T extends EditingEquipmentUiModel.CheckableItem<T>> List<T> updateCheckState(final List<T> list) {
        final List<T> changed = new ArrayList<>();
        for (final T item : list) {
            if (item.setCheckState(this.mTransformer.transformCheckState(item))) {
                changed.add(item);
            }
        }
        return changed;
    }

    private List<EditingEquipmentUiModel.EurotaxOption> updateChildren(EditingEquipmentUiModel.EurotaxOption option) {
        final List<EditingEquipmentUiModel.EurotaxOption> list = new ArrayList<>();

        // Children that already match the option's state are skipped. When the option is
        // unchecked, each checked child is cleared and its own children are handled recursively.
        // When it is checked, only children marked isStandard are set, so non-standard children
        // stay unchecked.
        final boolean checked = option.isChecked;
        for (final EditingEquipmentUiModel.EurotaxOption child : option.children) {

            // Has it's children the same state that it has?
            if (child.isChecked != checked) {

                // Uncheck child and all it's children
                if (!checked) {
                    child.isChecked = false;
                    list.add(child);

                    if (!child.children.isEmpty())
                        updateChildren(child);

                } else if (child.isStandard) { // check the child
                    child.isChecked = true;
                    list.add(child);

                    if (!child.children.isEmpty())
                        updateChildren(child);
                }
            }
        }
        return list;
    }

    private List<EditingEquipmentUiModel.BitwiseOption> updateBitwiseChildren(EditingEquipmentUiModel.BitwiseOption option) {
        final List<EditingEquipmentUiModel.BitwiseOption> list = new ArrayList<>();

        // Follows the same rules as updateChildren, except that checking the option sets every
        // child, standard or not.
        final boolean checked = option.isChecked;
        for (final EditingEquipmentUiModel.BitwiseOption child : option.children) {

            // Has it's children the same state that it has?
            if (child.isChecked != checked) {

                // Uncheck child and all it's children
                if (!checked) {
                    child.isChecked = false;
                    list.add(child);

                    if (!child.children.isEmpty())
                        updateBitwiseChildren(child);

                } else { // check the child
                    child.isChecked = true;
                    list.add(child);

                    if (!child.children.isEmpty())
                        updateBitwiseChildren(child);
                }
            }
        }
        return list;
    }

    private <T extends EditingEquipmentUiModel.CheckableItem<T>> List<T> updateParent(T item) {
        final ArrayList<T> changed = new ArrayList<>();

        // Walks up from the item's parent. Each ancestor becomes checked when at least one of its
        // children is checked, so clearing the last checked child unchecks the parent, and so on
        // upward. If setChecked returns false while the ancestor is checked, that ancestor is
        // still added and the walk stops there, so higher ancestors are left as they are.
        for (T parent = item.parent(); parent != null; parent = parent.parent()) {
            boolean checked = false;

            // loop all parents children, if we find at least one
            // checked child then check the parent
            for (final T child : parent.children()) {
                if (child.isChecked()) {
                    checked = true;
                    break;
                }
            }

            // check the parent
            if (parent.setChecked(checked)) {
                changed.add(parent);
            }
            // if parent has already been checked break out of loop
            else if (parent.isChecked()) {
                changed.add(parent);
                break;
            }
        }

        return changed;
    }

    @Override
    public Maybe<EditingEquipmentUiModel> saveChanges(EditingEquipmentUiModel uiModel) {
        final String currentLang = mLocalizationService.getCurrentIsoLanguage();

        // An empty change list is filtered out, so the Maybe completes empty and nothing is
        // fetched or saved. Otherwise the vehicle is fetched again by vehicleId and only the
        // changed flags are written onto that copy before it is saved and transformed. Any error
        // on the way is replaced by the transformer's mapping of it.
        return getChanges(uiModel)
                .filter(changes -> !changes.isEmpty())
                .flatMap(changes ->
                        mEditListingService
                                .getVehicle(uiModel.vehicleId, currentLang)
                                .map(vehicle -> updateEquipment(vehicle, changes))
                                .flatMap((vehicle) -> mEditListingService.saveVehicle(vehicle, currentLang))
                                .flatMapMaybe(vehicle -> Maybe.fromCallable(() -> mTransformer.transform(vehicle, equipmentTypes)))
                )
                .onErrorResumeNext((Throwable e) -> Maybe.error(mTransformer.transform(e)));
    }

    @Override
    public Single<Boolean> checkChanges(EditingEquipmentUiModel uiModel) {
        // Emits true when at least one option reports isChanged; it reads only the ui model and
        // makes no service call.
        return getChanges(uiModel)
                .map(changeList -> !changeList.isEmpty());
    }

    private Single<List<EditingEquipmentUiModel.Item>> getChanges(EditingEquipmentUiModel uiModel) {
        return Single.fromCallable(() -> {
            // Eurotax options come first, then bitwise ones, in the model's order.
            final List<EditingEquipmentUiModel.Item> changes = new ArrayList<>();

            for (final EditingEquipmentUiModel.EurotaxOption option : uiModel.eurotaxOptions) {
                if (option.isChanged()) {
                    changes.add(option);
                }
            }

            for (final EditingEquipmentUiModel.BitwiseOption option : uiModel.bitwiseOptions) {
                if (option.isChanged()) {
                    changes.add(option);
                }
            }

            return changes;
        });
    }

    private EditingVehicle updateEquipment(EditingVehicle vehicle, List<EditingEquipmentUiModel.Item> changes) {
        // Eurotax changes are keyed by uid and bitwise changes by value; when two changes share a
        // key, the later one wins.
        final Map<String, Boolean> eurotax = new HashMap<>();
        final LongSparseArray<Boolean> options  = new LongSparseArray<>();

        // split changes by type
        for (final EditingEquipmentUiModel.Item change : changes) {
            if (change instanceof EditingEquipmentUiModel.EurotaxOption) {
                eurotax.put(
                        ((EditingEquipmentUiModel.EurotaxOption) change).uid,
                        ((EditingEquipmentUiModel.EurotaxOption) change).isChecked
                );
            } else if (change instanceof EditingEquipmentUiModel.BitwiseOption) {
                options.put(
                        ((EditingEquipmentUiModel.BitwiseOption) change).value,
                        ((EditingEquipmentUiModel.BitwiseOption) change).isChecked
                );
            }
        }

        // update eurotax equipment
        for (final EditingVehicle.Eurotax equipment : vehicle.equipment.eurotaxEquipment) {
            // The key is the uid the transformer derives from the vehicle's equipment. Example: a
            // change with uid "x" set to checked and another with value 4 set to unchecked mark
            // the Eurotax entry whose derived uid is "x" as checked and clear the bitwise entry
            // with value 4. Equipment without a matching change keeps its state.
            final String uid = mTransformer.transformEurotaxUid(equipment);
            if (eurotax.containsKey(uid)) {
                equipment.checked = eurotax.get(uid);
            }
        }

        // update equipments
        for (final EditingVehicle.BitwiseEquipment option : vehicle.equipment.equipments) {
            if (options.indexOfKey(option.value) >= 0) {
                option.checked = options.get(option.value);
            }
        }

        // The vehicle passed in is changed in place and returned.
        return vehicle;
    }
}
