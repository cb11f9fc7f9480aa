/*
 * Holds one equipment page as public fields set once in the constructor, plus the checkable option
 * types its rows are built from. Each CheckableItem keeps the state it was loaded with beside its
 * current isChecked, so isChanged can compare the two. A separate tri-state checkState, used for
 * display, is set apart from isChecked. Parent and child links are public and mutable, set by
 * callers through setParent and addChildren; nothing here keeps the two directions in step.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels;

import java.util.ArrayList;
import java.util.List;

/**
 * An equipment page: the eurotax options (standard and/or optional, as a tree of parents and
 * children) and the bitwise options, with the section titles.
 */
public class EditingEquipmentUiModel {
    public final int vehicleId;
    /**
     * The list references are final, but the lists are stored as given, not copied, so their items
     * stay mutable through them.
     */
    public final List<EurotaxOption> eurotaxOptions;
    public final List<BitwiseOption> bitwiseOptions;
    /**
     * Stored as given; nothing here derives these flags from the option lists.
     */
    public final boolean hasStandardParent;
    public final boolean hasOptionalParent;
    public final String standardEquipmentTitle;
    public final String standardEquipmentDescription;
    public final String optionalEquipmentTitle;
    public final String optionalEquipmentDescription;
    public final String bitwiseEquipmentTitle;
    public final String bitwiseEquipmentDescription;
    public final String optionalLabel;
    public final String previewButtonTitle;

    public EditingEquipmentUiModel(int vehicleId, List<EurotaxOption> eurotaxOptions, List<BitwiseOption> bitwiseOptions,
                                   boolean hasStandardParent, boolean hasOptionalParent,
                                   String standardEquipmentTitle, String standardEquipmentDescription,
                                   String optionalEquipmentTitle, String optionalEquipmentDescription,
                                   String bitwiseEquipmentTitle, String bitwiseEquipmentDescription,
                                   String optionalLabel, String previewButtonTitle) {
        this.vehicleId = vehicleId;
        this.eurotaxOptions = eurotaxOptions;
        this.bitwiseOptions = bitwiseOptions;
        this.hasStandardParent = hasStandardParent;
        this.hasOptionalParent = hasOptionalParent;
        this.standardEquipmentTitle = standardEquipmentTitle;
        this.standardEquipmentDescription = standardEquipmentDescription;
        this.optionalEquipmentTitle = optionalEquipmentTitle;
        this.optionalEquipmentDescription = optionalEquipmentDescription;
        this.bitwiseEquipmentTitle = bitwiseEquipmentTitle;
        this.bitwiseEquipmentDescription = bitwiseEquipmentDescription;
        this.optionalLabel = optionalLabel;
        this.previewButtonTitle = previewButtonTitle;
    }

    public interface Item {
    }

    /**
     * Display state of a row; this class only ever starts a row at CHECKED or UNCHECKED, so
     * INDETERMINATE comes only from a setCheckState call.
     */
    public enum CheckState {
        CHECKED, UNCHECKED, INDETERMINATE
    }

    /** A checkable option in a tree; originalChecked is the state loaded. */
    public abstract static class CheckableItem<T extends CheckableItem<T>> implements Item {
        public final int id;
        public final String title;
        /**
         * Boxed, so it can be null.
         */
        public final Long groupId;
        public final boolean originalChecked;
        public boolean isChecked;
        public T parent;
        public final List<T> children = new ArrayList<>();
        /**
         * Kept apart from isChecked: setChecked never updates it and setCheckState never updates
         * isChecked, so a toggle that should change both has to call both.
         */
        private CheckState checkState;

        protected CheckableItem(int id, String title, boolean isChecked, Long groupId) {
            this.id = id;
            this.title = title;
            this.groupId = groupId;
            this.originalChecked = isChecked;
            this.isChecked = isChecked;
            // Example: an item built with isChecked true starts CHECKED, with originalChecked true
            // and isChanged false.
            this.checkState = isChecked ? CheckState.CHECKED : CheckState.UNCHECKED;
        }

        public T parent() {
            return parent;
        }

        public List<T> children() {
            return children;
        }

        public boolean isChecked() {
            return isChecked;
        }

        /** Answers whether the state changed. */
        public boolean setChecked(boolean checked) {
            // Example: with isChecked true, setChecked(true) answers false; setChecked(false)
            // answers true, and isChanged then turns true because originalChecked stays true.
            final boolean changed = isChecked != checked;
            isChecked = checked;
            return changed;
        }

        public CheckState getCheckState() {
            return checkState;
        }

        /** Answers whether the state changed. */
        public boolean setCheckState(CheckState state) {
            final boolean changed = checkState != state;
            checkState = state;
            return changed;
        }

        public String getTitle() {
            return title;
        }

        /**
         * Only appends: it neither sets the child's parent nor rejects a duplicate, so adding the
         * same child twice lists it twice.
         */
        public void addChildren(T child) {
            children.add(child);
        }

        public void setParent(T parent) {
            this.parent = parent;
        }

        /**
         * Compares with the loaded state, not the last set value: checking and then unchecking a
         * row loaded unchecked gives false again.
         */
        public boolean isChanged() {
            return isChecked != originalChecked;
        }

        /** A child shown with its parent's name and the "optional" label. */
        public boolean isOptionalChild() {
            return false;
        }
    }

    public static class EurotaxOption extends CheckableItem<EurotaxOption> {
        public final String uid;
        public final boolean isStandard;

        public EurotaxOption(int id, String uid, String title, boolean isStandard, boolean isChecked, Long groupId) {
            super(id, title, isChecked, groupId);
            this.uid = uid;
            this.isStandard = isStandard;
        }

        @Override
        public boolean isOptionalChild() {
            // True only for a non-standard option under a standard parent; a root option (parent
            // null) or one under a non-standard parent gives false.
            return parent != null && !isStandard && parent.isStandard;
        }
    }

    public static class BitwiseOption extends CheckableItem<BitwiseOption> {
        public final int value;

        public BitwiseOption(int id, int value, String title, boolean isChecked, Long groupId) {
            super(id, title, isChecked, groupId);
            this.value = value;
        }
    }
}
