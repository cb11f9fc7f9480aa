/*
 * A RecyclerView adapter that shows the equipment UI model as one sorted list of section headers,
 * checkable eurotax and bitwise rows and a trailing padding footer. Screen order comes entirely
 * from the SortedList comparator. Rows are grouped by their view-type number and, inside an option
 * section, by walking each row's parent chain so that children follow their parent. bind() refills
 * the list, update() asks for changed rows to be rebound, and taps on a row are passed to the
 * Listener. Headers and the footer are recognised by reference against the adapter's fields.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SortedList;
import androidx.recyclerview.widget.SortedListAdapterCallback;

import ch.welnezo.welnezo.BuildConfigUtil;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingEquipmentCheckableBinding;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicleequipment.uimodels.EditingEquipmentUiModel;
import ch.welnezo.welnezo.shared.views.PaddingViewHolder;
import ch.welnezo.shared.exts.ViewExtsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * An adapter for the equipment screen.
 */
public class EditingEquipmentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These numbers are both view types and sort keys. Their numeric order is the section order on
     * screen: standard header 1, standard rows 2, optional header 3, and so on up to the footer at
     * 7. An unknown item (99) sorts after everything.
     */
    private static final int TYPE_UNKNOWN = 99;
    private static final int TYPE_STANDARD_HEADER = 1;
    private static final int TYPE_STANDARD = 2;
    private static final int TYPE_OPTIONAL_HEADER = 3;
    private static final int TYPE_OPTIONAL = 4;
    private static final int TYPE_BITWISE_HEADER = 5;
    private static final int TYPE_BITWISE = 6;
    private static final int TYPE_FOOTER = 7;
    /**
     * An empty marker item that typeOf recognises by reference. It is rendered by the padding
     * holder in onCreateViewHolder.
     */
    private final EditingEquipmentUiModel.Item mFooter = new EditingEquipmentUiModel.Item() {
    };
    @NonNull
    private final SortedList<EditingEquipmentUiModel.Item> mSortedList
            = new SortedList<>(EditingEquipmentUiModel.Item.class, new SortedListAdapterCallback<EditingEquipmentUiModel.Item>(this) {
        @Override
        public int compare(EditingEquipmentUiModel.Item a, EditingEquipmentUiModel.Item b) {
            // Two eurotax rows of the same section, or two bitwise rows, are ordered by their
            // family trees. Every other pair is ordered by section.
            if (typeOf(a) == typeOf(b)
                    && a instanceof EditingEquipmentUiModel.EurotaxOption && b instanceof EditingEquipmentUiModel.EurotaxOption) {
                return compareEurotax((EditingEquipmentUiModel.EurotaxOption) a, (EditingEquipmentUiModel.EurotaxOption) b);
            } else if (a instanceof EditingEquipmentUiModel.BitwiseOption && b instanceof EditingEquipmentUiModel.BitwiseOption) {
                return compareBitwiseEquipment((EditingEquipmentUiModel.BitwiseOption) a, (EditingEquipmentUiModel.BitwiseOption) b);
            }
            // Example: the standard header (1) against an optional row (4) gives -3, so the header
            // sorts first.
            return typeOf(a) - typeOf(b);
        }

        // Eurotax rows match by uid and bitwise rows by value. Headers and the footer match
        // anything of the same type.
        @Override
        public boolean areItemsTheSame(EditingEquipmentUiModel.Item item1, EditingEquipmentUiModel.Item item2) {
            if (item1 instanceof EditingEquipmentUiModel.EurotaxOption && item2 instanceof EditingEquipmentUiModel.EurotaxOption) {
                return TextUtils.equals(
                        ((EditingEquipmentUiModel.EurotaxOption) item1).uid,
                        ((EditingEquipmentUiModel.EurotaxOption) item2).uid);
            } else if (item1 instanceof EditingEquipmentUiModel.BitwiseOption && item2 instanceof EditingEquipmentUiModel.BitwiseOption) {
                return ((EditingEquipmentUiModel.BitwiseOption) item1).value == ((EditingEquipmentUiModel.BitwiseOption) item2).value;
            }
            return typeOf(item1) == typeOf(item2);
        }

        // Because this returns false, SortedList sends a change notification whenever it replaces
        // an item it considers the same.
        @Override
        public boolean areContentsTheSame(EditingEquipmentUiModel.Item oldItem, EditingEquipmentUiModel.Item newItem) {
            // contents are always treated as changed
            return false;
        }

    });
    @NonNull
    private final Listener mListener;
    /**
     * Holds the label that is added to a parent's title above its optional children. It stays null
     * until the first bind.
     */
    @Nullable
    private String mOptionalLabel;
    /**
     * A new HeaderUiModel is created on each bind, and typeOf compares against these fields by
     * reference.
     */
    private HeaderUiModel mStandardHeader;
    private HeaderUiModel mOptionalHeader;
    private HeaderUiModel mBitwiseHeader;

    public EditingEquipmentAdapter(@NonNull Listener listener) {
        mListener = listener;
    }

    /**
     * Clears the list and refills it, so the order of the add calls here does not matter. A
     * section header is added only when its section has content, and the footer only when a
     * standard or optional parent exists.
     */
    public void bind(@NonNull EditingEquipmentUiModel editingEquipmentUiModel) {
        mOptionalLabel = editingEquipmentUiModel.optionalLabel;
        mSortedList.clear();
        for (final EditingEquipmentUiModel.EurotaxOption eurotaxOption : editingEquipmentUiModel.eurotaxOptions) {
            mSortedList.add(eurotaxOption);
        }
        if (!editingEquipmentUiModel.bitwiseOptions.isEmpty()) {
            mBitwiseHeader = new HeaderUiModel(
                    editingEquipmentUiModel.bitwiseEquipmentTitle,
                    editingEquipmentUiModel.bitwiseEquipmentDescription
            );
            for (final EditingEquipmentUiModel.BitwiseOption bitwiseOption : editingEquipmentUiModel.bitwiseOptions) {
                mSortedList.add(bitwiseOption);
            }
            mSortedList.add(mBitwiseHeader);
        }
        mStandardHeader = new HeaderUiModel(
                editingEquipmentUiModel.standardEquipmentTitle,
                editingEquipmentUiModel.standardEquipmentDescription
        );
        mOptionalHeader = new HeaderUiModel(
                editingEquipmentUiModel.optionalEquipmentTitle,
                editingEquipmentUiModel.optionalEquipmentDescription
        );
        if (editingEquipmentUiModel.hasStandardParent) {
            mSortedList.add(mStandardHeader);
        }
        if (editingEquipmentUiModel.hasOptionalParent) {
            mSortedList.add(mOptionalHeader);
        }
        if (editingEquipmentUiModel.hasStandardParent || editingEquipmentUiModel.hasOptionalParent) {
            mSortedList.add(mFooter);
        }
    }

    /**
     * SortedList.indexOf finds an item through the comparator and areItemsTheSame, so an item must
     * still sort as it did when it was added. Items that are not found (-1) are ignored.
     */
    public void update(@NonNull List<? extends EditingEquipmentUiModel.Item> item) {
        for (final EditingEquipmentUiModel.Item i : item) {
            final int position = mSortedList.indexOf(i);
            if (position >= 0) {
                notifyItemChanged(position); // let the viewHolder rebind itself
            }
        }
    }

    /**
     * The footer and TYPE_UNKNOWN both fall through to a vertical padding holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_STANDARD_HEADER:
            case TYPE_OPTIONAL_HEADER:
            case TYPE_BITWISE_HEADER:
                return new HeaderViewHolder(parent);
            case TYPE_STANDARD:
            case TYPE_OPTIONAL:
            case TYPE_BITWISE:
                return new CheckableItemViewHolder(parent, mListener);
            default:
                return new PaddingViewHolder(parent, R.dimen.vertical_margin);
        }
    }

    /**
     * The optional label is shown only on an optional child that directly follows a non-optional
     * sibling. Example: with rows Parent, A (standard child), B (optional child), only B gets
     * "Parent (label)". After the Parent row itself, the parents differ, so no label is shown.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof CheckableItemViewHolder) {
            final EditingEquipmentUiModel.CheckableItem item = (EditingEquipmentUiModel.CheckableItem) mSortedList.get(position);
            String optionalLabel = null;
            if (item.isOptionalChild() && position > 0) {
                final EditingEquipmentUiModel.Item prevItem = mSortedList.get(position - 1);
                if (prevItem instanceof EditingEquipmentUiModel.CheckableItem) {
                    final EditingEquipmentUiModel.CheckableItem prevCheckableItem =
                            (EditingEquipmentUiModel.CheckableItem) prevItem;
                    if (!prevCheckableItem.isOptionalChild() && prevCheckableItem.parent() == item.parent()) {
                        optionalLabel = mOptionalLabel;
                    }
                }
            }
            // A row is treated as first in its section when it sits at position 0 or directly
            // below a header. For top-level rows this hides the divider.
            final int previousItemViewType = position > 0 ? getItemViewType(position - 1) : -1;
            ((CheckableItemViewHolder) holder).bind(
                    item,
                    previousItemViewType == -1
                            || previousItemViewType == TYPE_BITWISE_HEADER
                            || previousItemViewType == TYPE_STANDARD_HEADER
                            || previousItemViewType == TYPE_OPTIONAL_HEADER,
                    optionalLabel);
        } else if (holder instanceof HeaderViewHolder) {
            final HeaderUiModel headerUiModel = (HeaderUiModel) mSortedList.get(position);
            ((HeaderViewHolder) holder).bind(headerUiModel.title, headerUiModel.description);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return typeOf(mSortedList.get(position));
    }

    /**
     * A eurotax row takes its section from its root ancestor's isStandard, so children stay in
     * their parent's section. An unrecognised item throws in testable builds and returns 99 in
     * other builds.
     */
    private int typeOf(EditingEquipmentUiModel.Item item) {
        if (item == mOptionalHeader) {
            return TYPE_OPTIONAL_HEADER;
        } else if (item == mStandardHeader) {
            return TYPE_STANDARD_HEADER;
        } else if (item == mBitwiseHeader) {
            return TYPE_BITWISE_HEADER;
        } else if (item == mFooter) {
            return TYPE_FOOTER;
        } else if (item instanceof EditingEquipmentUiModel.EurotaxOption) {
            EditingEquipmentUiModel.EurotaxOption current = (EditingEquipmentUiModel.EurotaxOption) item;
            while (true) {
                if (current.parent == null) {
                    return current.isStandard ? TYPE_STANDARD : TYPE_OPTIONAL;
                } else {
                    current = current.parent;
                }
            }
        } else if (item instanceof EditingEquipmentUiModel.BitwiseOption) {
            return TYPE_BITWISE;
        } else if (BuildConfigUtil.isTestable()) {
            throw new IllegalArgumentException("Unknown viewType of " + item.getClass().getName());
        } else {
            return TYPE_UNKNOWN;
        }
    }

    @Override
    public int getItemCount() {
        return mSortedList.size();
    }

    /**
     * Compares the two root-to-node paths level by level. At each level a standard entry comes
     * first, then titles are compared ignoring case, then ids break ties. If one path is a prefix
     * of the other, the shorter path sorts first. Example: parent P and child C give [P] against
     * [P, C], which are equal at level 0, and then famA is empty, so the result is -1 and the
     * parent comes before the child.
     */
    private int compareEurotax(EditingEquipmentUiModel.EurotaxOption a, EditingEquipmentUiModel.EurotaxOption b) {
        int result = 0;
        final List<EditingEquipmentUiModel.EurotaxOption> famA = getEurotaxFamilyTree(a);
        final List<EditingEquipmentUiModel.EurotaxOption> famB = getEurotaxFamilyTree(b);
        while (!famA.isEmpty() && !famB.isEmpty() && result == 0) {
            EditingEquipmentUiModel.EurotaxOption itemA = famA.remove(0);
            EditingEquipmentUiModel.EurotaxOption itemB = famB.remove(0);
            if (itemA.isStandard == itemB.isStandard) {
                result = itemA.title.compareToIgnoreCase(itemB.title);
                if (result == 0) {
                    result = itemA.id - itemB.id;
                }
            } else {
                result = itemA.isStandard ? -1 : 1;
            }
        }
        if (result == 0) {
            return famA.isEmpty() && famB.isEmpty() ? 0 : (famA.isEmpty() ? -1 : 1);
        }
        return result;
    }

    /**
     * Inserting at index 0 while climbing the parent links yields a list ordered from the root
     * down to the option.
     */
    private List<EditingEquipmentUiModel.EurotaxOption> getEurotaxFamilyTree(EditingEquipmentUiModel.EurotaxOption option) {
        final List<EditingEquipmentUiModel.EurotaxOption> family = new ArrayList<>();
        EditingEquipmentUiModel.EurotaxOption current = option;
        while (true) {
            if (current == null) {
                return family;
            }
            family.add(0, current);
            current = current.parent;
        }
    }

    /**
     * Same path walk as compareEurotax, but this one uses only a case-sensitive title comparison
     * with no id tie-break. Two siblings with equal titles therefore compare as 0.
     */
    private int compareBitwiseEquipment(EditingEquipmentUiModel.BitwiseOption a, EditingEquipmentUiModel.BitwiseOption b) {
        int result = 0;
        final List<EditingEquipmentUiModel.BitwiseOption> famA = getBitwiseEquipmentFamilyTree(a);
        final List<EditingEquipmentUiModel.BitwiseOption> famB = getBitwiseEquipmentFamilyTree(b);
        while (!famA.isEmpty() && !famB.isEmpty() && result == 0) {
            EditingEquipmentUiModel.BitwiseOption itemA = famA.remove(0);
            EditingEquipmentUiModel.BitwiseOption itemB = famB.remove(0);
            result = itemA.title.compareTo(itemB.title);
        }
        if (result == 0) {
            return famA.isEmpty() && famB.isEmpty() ? 0 : (famA.isEmpty() ? -1 : 1);
        }
        return result;
    }

    private List<EditingEquipmentUiModel.BitwiseOption> getBitwiseEquipmentFamilyTree(EditingEquipmentUiModel.BitwiseOption option) {
        final List<EditingEquipmentUiModel.BitwiseOption> family = new ArrayList<>();
        EditingEquipmentUiModel.BitwiseOption current = option;
        while (true) {
            if (current == null) {
                return family;
            }
            family.add(0, current);
            current = current.parent;
        }
    }

    /**
     * It defines no equals, so headers are told apart only by reference.
     */
    private static class HeaderUiModel implements EditingEquipmentUiModel.Item {
        private final String title;
        private final String description;

        HeaderUiModel(String title, String description) {
            this.title = title;
            this.description = description;
        }

    }

    /**
     * The description line is removed from the layout when it is null or empty.
     */
    private static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private final TextView mTitle;
        private final TextView mDescription;

        HeaderViewHolder(ViewGroup parent) {
            super(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.editing_equipment_header, parent, false));
            mTitle = itemView.findViewById(R.id.txtHeader);
            mDescription = itemView.findViewById(R.id.txtDescription);
        }

        public void bind(String title, String description) {
            mTitle.setText(title);
            if (TextUtils.isEmpty(description)) {
                mDescription.setVisibility(View.GONE);
            } else {
                mDescription.setVisibility(View.VISIBLE);
                mDescription.setText(description);
            }
        }
    }

    /**
     * The click listener is attached once per holder and reads whichever item was bound last.
     * While mOptionUiModel is null, clicks are ignored.
     */
    static class CheckableItemViewHolder extends RecyclerView.ViewHolder {
        private final EditingEquipmentCheckableBinding viewBinding;
        private EditingEquipmentUiModel.CheckableItem mOptionUiModel;

        CheckableItemViewHolder(@NonNull ViewGroup parent, @NonNull Listener listener) {
            super(LayoutInflater
                    .from(parent.getContext())
                    .inflate(R.layout.editing_equipment_checkable, parent, false));
            viewBinding = EditingEquipmentCheckableBinding.bind(itemView);
            viewBinding.clickableArea.setOnClickListener(v -> {
                if (mOptionUiModel != null) {
                    listener.onCheckedChange(mOptionUiModel);
                }
            });
        }

        /**
         * mOptionUiModel is cleared first and set last, so a click never reports a half-bound row.
         * The title line "Parent (label)" appears only for optional children that received a
         * label. Top-level rows are bold and show a divider unless they come first in their
         * section. Child rows use regular text and never show a divider.
         */
        void bind(EditingEquipmentUiModel.CheckableItem optionUiModel,
                  boolean isFirstChild, @Nullable String optionalLabel) {
            mOptionUiModel = null;
            final EditingEquipmentUiModel.CheckableItem parent = optionUiModel.parent();
            if (parent != null && optionUiModel.isOptionalChild() && !TextUtils.isEmpty(optionalLabel)) {
                viewBinding.title.setVisibility(View.VISIBLE);
                viewBinding.title.setText(String.format("%s (%s)", parent.getTitle(), optionalLabel));
            } else {
                viewBinding.title.setVisibility(View.GONE);
            }
            final int checkIcon;
            // Any state other than CHECKED or INDETERMINATE shows the outline box.
            switch (optionUiModel.getCheckState()) {
                case CHECKED:
                    checkIcon = R.drawable.ic_check_box;
                    break;
                case INDETERMINATE:
                    checkIcon = R.drawable.ic_check_box_indeterminate;
                    break;
                case UNCHECKED:
                default:
                    checkIcon = R.drawable.ic_check_box_outline;
                    break;
            }
            viewBinding.text.setText(optionUiModel.getTitle());
            viewBinding.checkIcon.setImageResource(checkIcon);
            if (optionUiModel.parent() == null) {
                ViewExtsKt.setTextAppearanceByAttrId(viewBinding.text, R.attr.textAppearanceBody1_bold);
                viewBinding.divider.setVisibility(isFirstChild ? View.GONE : View.VISIBLE);
            } else {
                ViewExtsKt.setTextAppearanceByAttrId(viewBinding.text, R.attr.textAppearanceBody1);
                viewBinding.divider.setVisibility(View.GONE);
            }
            mOptionUiModel = optionUiModel;
        }
    }

    public interface Listener {
        void onCheckedChange(EditingEquipmentUiModel.CheckableItem option);
    }

}
