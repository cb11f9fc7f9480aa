/*
 * Shows the full list of vehicle makes in a ListView, with a letter heading on the first row of
 * each initial and fast-scroll sections for those initials. bind copies the options, then scans
 * them once to record each initial's first position, which feeds both the headings drawn in
 * getView and the SectionIndexer methods. Labels must be non-empty, because every initial is read
 * with substring(0, 1).
 */
package ch.welnezo.welnezo.presentation.vehiclesearchmake.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.SectionIndexer
import android.widget.TextView
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.presentation.vehiclesearchmake.uimodels.SearchMakeOptionUiModel
import ch.welnezo.shared.exts.setTextAppearanceByAttrId
import java.util.Locale

class AllMakeAdapter : BaseAdapter(), SectionIndexer {

    // region variables
    private val mMakeOptions = ArrayList<SearchMakeOptionUiModel>()
    /**
     * Maps an upper-cased initial to the first position whose label starts with it; a later row
     * with the same initial never replaces that entry.
     */
    private val mAlphaIndexer = HashMap<String, Int>()
    /**
     * Positions that get a visible section heading, the same set as the values of mAlphaIndexer.
     */
    private val mSeparateIndices = HashSet<Int>()
    /**
     * Sorted initials, so a section index here is also a fast-scroll index.
     */
    private var mSections = emptyArray<String>()
    // endregion

    // region api
    fun bind(options: List<SearchMakeOptionUiModel>) {
        mMakeOptions.clear()
        mAlphaIndexer.clear()
        mSeparateIndices.clear()
        mMakeOptions.addAll(options)
        // Headings follow list order, so the options should already be grouped by initial. For
        // example, labels Audi, alfa, BMW give A→0 and B→2, headings at positions 0 and 2, and
        // sections [A, B].
        for ((index, option) in mMakeOptions.withIndex()) {
            val sectionToAdd = option.label.substring(0, 1).uppercase(Locale.getDefault())
            if (!mAlphaIndexer.containsKey(sectionToAdd)) {
                mAlphaIndexer[sectionToAdd] = index
                mSeparateIndices.add(index)
            }
        }
        val tempSections = ArrayList(mAlphaIndexer.keys)
        tempSections.sort()
        mSections = tempSections.toTypedArray()
        notifyDataSetChanged()
    }
    // endregion

    // region override
    override fun getCount(): Int = mMakeOptions.size

    override fun getItem(position: Int): SearchMakeOptionUiModel = mMakeOptions[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView
                ?: LayoutInflater.from(parent.context).inflate(R.layout.search_make_item, parent, false)

        val folder = view.tag as? MakeViewHolder
                ?: MakeViewHolder(view).also { view.tag = it }

        val option = getItem(position)

        folder.title.text = option.label

        // Heading rows show the label's first character as written, not upper-cased.
        if (mSeparateIndices.contains(position)) {
            folder.txtSectionTitle.visibility = View.VISIBLE
            folder.txtSectionTitle.text = option.label.subSequence(0, 1)
        } else {
            // INVISIBLE rather than GONE keeps the space, so rows with and without a heading line
            // up.
            folder.txtSectionTitle.visibility = View.INVISIBLE
        }

        when {
            // imgSelected may be missing from the inflated layout
            folder.imgSelected != null && option.isSelected -> {
                folder.imgSelected?.visibility = View.VISIBLE
                folder.title.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1_bold)
            }
            folder.imgSelected != null -> {
                folder.imgSelected?.visibility = View.GONE
                folder.title.setTextAppearanceByAttrId(R.attr.textAppearanceSubtitle1)
            }
        }

        return view
    }
    // endregion

    // region SectionIndexer
    override fun getSections(): Array<String> = mSections

    /**
     * Falls back to position 0 if the initial has no entry.
     */
    override fun getPositionForSection(section: Int): Int = mAlphaIndexer[mSections[section]] ?: 0

    /**
     * Uses the same upper-casing as bind, so the lookup finds the section; an initial not in
     * mSections gives -1.
     */
    override fun getSectionForPosition(position: Int): Int {
        val option = getItem(position)
        val sectionToFind = option.label.substring(0, 1).uppercase(Locale.getDefault())

        return mSections.indexOf(sectionToFind)
    }
    // endregion

    // region nested class MakeViewHolder
    class MakeViewHolder(rootView: View) {
        val title: TextView by lazy { rootView.findViewById<TextView>(R.id.txtName) }
        val txtSectionTitle: TextView by lazy { rootView.findViewById<TextView>(R.id.txtSectionTitle) }
        val imgSelected: View? by lazy { rootView.findViewById<View?>(R.id.imgSelected) }
    }
    // endregion
}
