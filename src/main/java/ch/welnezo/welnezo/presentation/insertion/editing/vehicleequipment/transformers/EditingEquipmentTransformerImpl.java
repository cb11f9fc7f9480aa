/*
 * Turns an EditingVehicle's equipment into the UI model for the equipment editing screen, and maps
 * load failures to localized error models. transform(vehicle, filter) builds one level of
 * parent/child links for the eurotax entries that the filter bits accept, then the bitwise entries
 * if bit 4 is set. Both builders use addChild to link a child to its parent and to mark the parent
 * INDETERMINATE when their checked flags differ. The localized titles are fetched once in the
 * constructor and reused by every transform call. transformCheckState derives a three-way state
 * from an item's flag and its children's flags.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.transformers;

import android.util.LongSparseArray;

import ch.welnezo.welnezo.domain.editlisting.models.EditingVehicle;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.shared.localization.services.ILocalizationService;
import ch.welnezo.welnezo.shared.models.ApiError;

import java.util.ArrayList;
import java.util.List;

public class EditingEquipmentTransformerImpl implements EditingEquipmentTransformer {

    private final ILocalizationService mLocalizationService;

    /**
     * Resolved once at construction, so a language change only shows up in a new instance.
     */
    private final String standardEquipmentTitle;
    private final String standardEquipmentDescription;
    private final String optionalEquipmentTitle;
    private final String optionalEquipmentDescription;
    private final String bitwiseEquipmentTitle;
    private final String previewButtonTitle;
    private final String optionalLabel;

    public EditingEquipmentTransformerImpl(ILocalizationService localizationService) {
        mLocalizationService = localizationService;
        standardEquipmentTitle = localizationService.localize("insertion.equipment.standard.header");
        standardEquipmentDescription = localizationService.localize("insertion.equipment.standard.subheader");
        optionalEquipmentTitle = localizationService.localize("insertion.equipment.optional.header");
        optionalEquipmentDescription = localizationService.localize("insertion.equipment.optional.subheader");
        bitwiseEquipmentTitle = localizationService.localize("insertion.equipment.additionalEquipment");
        previewButtonTitle = localizationService.localize("insertion.previewButton");
        optionalLabel = localizationService.localize("insertion.equipment.optional");
    }

    /**
     * Example: filter 3 keeps standard and optional eurotax entries and returns no bitwise
     * entries, while filter 4 returns only bitwise entries. Parents are appended in input order,
     * and each child is appended when it is linked, so a child always comes after its parent in
     * the list.
     */
    @Override
    public EditingEquipmentUiModel transform(EditingVehicle editingVehicle, int filter) {
        // filter bits: 1 = standard, 2 = optional, 4 = bitwise
        boolean acceptStandard = (filter & 1) != 0;
        boolean acceptOptional = (filter & 2) != 0;
        boolean acceptBitwise = (filter & 4) != 0;
        final List<EditingEquipmentUiModel.EurotaxOption> eurotaxOptions = new ArrayList<>();
        boolean hasStandardParent = false;
        boolean hasOptionalParent = false;
        if (editingVehicle.equipment != null && editingVehicle.equipment.eurotaxEquipment != null) {
            // lookup holds only accepted parents. hiddenLookup holds parents the filter rejected,
            // so that their children can be dropped at once instead of being queued as orphans.
            final LongSparseArray<EditingEquipmentUiModel.EurotaxOption> lookup = new LongSparseArray<>();
            final LongSparseArray<EditingEquipmentUiModel.EurotaxOption> hiddenLookup = new LongSparseArray<>();
            final List<EditingEquipmentUiModel.EurotaxOption> orphans = new ArrayList<>();
            for (final EditingVehicle.Eurotax eurotax : editingVehicle.equipment.eurotaxEquipment) {
                final EditingEquipmentUiModel.EurotaxOption option = new EditingEquipmentUiModel.EurotaxOption(
                        eurotax.id,
                        transformEurotaxUid(eurotax),
                        eurotax.text,
                        eurotax.isStandard,
                        eurotax.checked,
                        eurotax.groupId
                );
                // A groupId of null and a groupId of 0 both mark a top-level entry.
                if (option.groupId == null || option.groupId == 0) { // it's a parent
                    if ((acceptStandard && option.isStandard) || (acceptOptional && !option.isStandard)) {
                        eurotaxOptions.add(option);
                        lookup.put(option.id, option);
                        if (option.isStandard) {
                            hasStandardParent = true;
                        } else {
                            hasOptionalParent = true;
                        }
                    } else {
                        hiddenLookup.put(option.id, option);
                    }
                    continue;
                }
                // This links a child whose accepted parent came earlier in the input.
                final EditingEquipmentUiModel.EurotaxOption parent = lookup.get(option.groupId);
                if (parent != null) {
                    addChild(parent, option);
                    eurotaxOptions.add(option);
                } else if (hiddenLookup.get(option.groupId) == null) {
                    orphans.add(option);
                }
            }
            // By now every parent is in one of the lookups, so each orphan either links to an
            // accepted parent or is dropped. Orphans of rejected parents that came later in the
            // input, and children that point at another child (lookup holds no children), are
            // dropped here.
            while (!orphans.isEmpty()) {
                final EditingEquipmentUiModel.EurotaxOption orphan = orphans.remove(0);
                final EditingEquipmentUiModel.EurotaxOption parent = lookup.get(orphan.groupId);
                if (parent != null) {
                    addChild(parent, orphan);
                    eurotaxOptions.add(orphan);
                }
            }
        }
        // Without bit 4 an empty list is passed, so the adapter adds no bitwise section.
        final List<EditingEquipmentUiModel.BitwiseOption> bitwiseOptions
                = acceptBitwise ? transformBitwiseEquipments(editingVehicle) : new ArrayList<>();

        return new EditingEquipmentUiModel(
                editingVehicle.id,
                eurotaxOptions,
                bitwiseOptions,
                hasStandardParent,
                hasOptionalParent,
                standardEquipmentTitle,
                standardEquipmentDescription,
                optionalEquipmentTitle,
                optionalEquipmentDescription,
                bitwiseEquipmentTitle,
                null,
                optionalLabel,
                previewButtonTitle
        );
    }

    /**
     * Builds the identity string the adapter compares in areItemsTheSame. Example: text "ABS", id
     * 5, groupId 0 and isStandard true give "ABS[5,0,true]".
     */
    @Override
    public String transformEurotaxUid(EditingVehicle.Eurotax eurotax) {
        return eurotax.text
                + "[" + eurotax.id
                + "," + eurotax.groupId
                + "," + eurotax.isStandard + "]";
    }

    /**
     * Unlike the eurotax pass, nothing is filtered here, and an orphan whose parent never appears
     * is kept as an unlinked entry instead of being dropped.
     */
    private List<EditingEquipmentUiModel.BitwiseOption> transformBitwiseEquipments(EditingVehicle editingVehicle) {
        final List<EditingEquipmentUiModel.BitwiseOption> bitwiseOptions = new ArrayList<>();
        if (editingVehicle.equipment != null
                && editingVehicle.equipment.equipments != null
                && !editingVehicle.equipment.equipments.isEmpty()) {
            final LongSparseArray<EditingEquipmentUiModel.BitwiseOption> lookup = new LongSparseArray<>();
            final List<EditingEquipmentUiModel.BitwiseOption> orphans = new ArrayList<>();
            for (final EditingVehicle.BitwiseEquipment bitwiseEquipment : editingVehicle.equipment.equipments) {
                final EditingEquipmentUiModel.BitwiseOption option = new EditingEquipmentUiModel.BitwiseOption(
                        bitwiseEquipment.id,
                        bitwiseEquipment.value,
                        bitwiseEquipment.text,
                        bitwiseEquipment.checked,
                        bitwiseEquipment.groupId
                );
                if (option.groupId == null || option.groupId == 0) { // it's a parent
                    bitwiseOptions.add(option);
                    lookup.put(option.id, option);
                    continue;
                }
                final EditingEquipmentUiModel.BitwiseOption parent = lookup.get(option.groupId);
                if (parent != null) {
                    addChild(parent, option);
                    bitwiseOptions.add(option);
                } else {
                    orphans.add(option);
                }
            }
            // Each orphan is re-resolved after all parents have been registered. Those that still
            // have no parent are appended without a link, so the adapter treats them as top-level
            // rows.
            while (!orphans.isEmpty()) {
                final EditingEquipmentUiModel.BitwiseOption orphan = orphans.remove(0);
                final EditingEquipmentUiModel.BitwiseOption parent = orphan.groupId == null ? null : lookup.get(orphan.groupId);
                if (parent != null) {
                    addChild(parent, orphan);
                    bitwiseOptions.add(orphan);
                } else {
                    bitwiseOptions.add(orphan);
                }
            }
        }
        return bitwiseOptions;
    }

    /**
     * An ApiError is replaced by an EditingEquipmentErrorUiModel carrying a localized status text
     * chosen by its HTTP status code. Any other throwable is returned unchanged.
     */
    @Override
    public Throwable transform(Throwable throwable) {
        if (throwable instanceof ApiError) {
            String statusText;
            switch (((ApiError) throwable).metaData.httpStatusCode) {
                case -1: // no internet connection
                    statusText = mLocalizationService.localize("hud.statustext.nointernet");
                    break;
                case -2: // service not available
                    statusText = mLocalizationService.localize("hud.statustext.notavailable");
                    break;
                // Every real HTTP status code, such as 404 or 500, lands here.
                default:
                    statusText = mLocalizationService.localize("hud.statustext.otherfailure");
                    break;
            }
            return new EditingEquipmentErrorUiModel(statusText);
        } else {
            return throwable;
        }
    }

    /**
     * An unchecked item is UNCHECKED whatever its children are. A checked item is CHECKED when it
     * has no children or all of them are checked. Otherwise it is INDETERMINATE. Example: a
     * checked parent with children [checked, unchecked] gives INDETERMINATE.
     */
    @Override
    public <T extends EditingEquipmentUiModel.CheckableItem<T>> EditingEquipmentUiModel.CheckState transformCheckState(T item) {
        if (item.isChecked()) {
            boolean allChecked = true;
            if (!item.children().isEmpty()) {
                for (final T child : item.children()) {
                    if (!child.isChecked()) {
                        allChecked = false;
                        break;
                    }
                }
            }
            return allChecked ? EditingEquipmentUiModel.CheckState.CHECKED : EditingEquipmentUiModel.CheckState.INDETERMINATE;
        } else {
            return EditingEquipmentUiModel.CheckState.UNCHECKED;
        }
    }

    /**
     * Links in both directions. Once one child's flag differs from the parent's, the parent is set
     * to INDETERMINATE, and no later call resets that state.
     */
    private <T extends EditingEquipmentUiModel.CheckableItem<T>> void addChild(T parent, T child) {
        if (child.isChecked() != parent.isChecked()) {
            parent.setCheckState(EditingEquipmentUiModel.CheckState.INDETERMINATE);
        }
        parent.addChildren(child);
        child.setParent(parent);
    }
}
