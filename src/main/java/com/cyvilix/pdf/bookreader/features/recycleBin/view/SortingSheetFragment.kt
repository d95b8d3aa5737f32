/*
 * Bottom sheet for picking a sort field (name, date or opened) and an order (ascending or
 * descending). onViewCreated loads both values from shared_manager into sortBy and sortOrder and
 * checks the matching radio buttons. From then on, the radio listeners change only those two
 * fields. Apply writes them back to preferences and hands the stored pair to the opener through
 * RecyclerCallBack. Cancel dismisses without saving, so any changed choices are dropped. The
 * opener is held as the target fragment so the fragment manager can find it again after
 * recreation.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.view

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.features.recycleBin.interfaces.RecyclerCallBack
import com.cyvilix.pdf.bookreader.helper.Constant
import com.cyvilix.pdf.bookreader.shared_pref.shared_manager

class SortingSheetFragment() : SuperBottomSheetFragment() {

    /**
     * The callback is the fragment that opens the sheet, kept as its target fragment so that the
     * fragment manager finds it again when it recreates the sheet.
     */
    constructor(recyclerCallBack: RecyclerCallBack) : this() {
        setTargetFragment(recyclerCallBack as Fragment, 0)
    }

    /**
     * The cast runs on each access. Only Apply reads it, so a sheet without a RecyclerCallBack
     * target fails at that point.
     */
    private val recyclerCallBack get() = targetFragment as RecyclerCallBack


    lateinit var v: View
    private val sharedManager: shared_manager by lazy {
        shared_manager(requireContext())
    }
    /**
     * These are the pending choices. They start empty, are filled from preferences in
     * onViewCreated, and are persisted only by Apply.
     */
    private var sortBy = ""
    private var sortOrder = ""

    override fun getStatusBarColor(): Int = Color.RED
    override fun isSheetAlwaysExpanded(): Boolean = true
    override fun getExpandedHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getCornerRadius(): Float {
        // Change this value if you need another radius
        return requireActivity().resources.getDimension(R.dimen.dimen_recycler_more_sheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        v = inflater.inflate(R.layout.fragment_sorting_sheet, container, false)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val radioGroupSortBy: RadioGroup = v.findViewById(R.id.radioGroupSortBy)
        val radioGroupAscDsc: RadioGroup = v.findViewById(R.id.radioGroupAscDsc)
        val radioButtonName: RadioButton = v.findViewById(R.id.radioButtonName)
        val radioButtonDate: RadioButton = v.findViewById(R.id.radioButtonDate)
        val radioButtonOpened: RadioButton = v.findViewById(R.id.radioButtonOpened)
        val radioButtonAsc: RadioButton = v.findViewById(R.id.radioButtonAsc)
        val radioButtonDsc: RadioButton = v.findViewById(R.id.radioButtonDsc)
        val txtApply: TextView = v.findViewById(R.id.txtApply)
        val txtCancel: TextView = v.findViewById(R.id.txtCancel)

        sortBy = sharedManager.getSortBy()
        sortOrder = sharedManager.getSortOrder()
        // Both the unchecked and the checked state map to colorPrimary, so each radio button keeps
        // one tint whatever its state.
        val colorAttrs = arrayOf(
            intArrayOf(-android.R.attr.state_checked),
            intArrayOf(android.R.attr.state_checked)
        )
        val colorStates = intArrayOf(
            ContextCompat.getColor(requireContext(), R.color.colorPrimary),
            ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        )
        val colorStateList = ColorStateList(colorAttrs, colorStates)

        radioButtonName.buttonTintList = colorStateList
        radioButtonDate.buttonTintList = colorStateList
        radioButtonOpened.buttonTintList = colorStateList
        radioButtonAsc.buttonTintList = colorStateList
        radioButtonDsc.buttonTintList = colorStateList

        // These checks run before the listeners are attached, so they do not touch the fields. A
        // stored value that matches no constant leaves the group with nothing checked, while
        // sortBy keeps that value and Apply would save it back unchanged.
        when (sortBy) {
            Constant.NAME -> {
                radioGroupSortBy.check(R.id.radioButtonName)
            }
            Constant.DATE -> {
                radioGroupSortBy.check(R.id.radioButtonDate)
            }
            Constant.OPENED -> {
                radioGroupSortBy.check(R.id.radioButtonOpened)
            }
        }

        when (sortOrder) {
            Constant.ASCENDING -> {
                radioGroupAscDsc.check(R.id.radioButtonAsc)
            }

            Constant.DESCENDING -> {
                radioGroupAscDsc.check(R.id.radioButtonDsc)
            }
        }

        // findViewById(checkedId).id yields checkedId itself. Each known button sets its matching
        // Constant, and any other id leaves sortBy as it was.
        radioGroupSortBy.setOnCheckedChangeListener { group, checkedId ->
            when (v.findViewById<RadioButton>(checkedId).id) {
                R.id.radioButtonOpened -> {
                    sortBy = Constant.OPENED
                }
                R.id.radioButtonDate -> {
                    sortBy = Constant.DATE
                }
                R.id.radioButtonName -> {
                    sortBy = Constant.NAME
                }
            }
        }

        // Works the same way as the field group above, but for sortOrder.
        radioGroupAscDsc.setOnCheckedChangeListener { group, checkedId ->
            when (v.findViewById<RadioButton>(checkedId).id) {
                R.id.radioButtonAsc -> {
                    sortOrder = Constant.ASCENDING
                }

                R.id.radioButtonDsc -> {
                    sortOrder = Constant.DESCENDING
                }
            }
        }

        // Example: the stored values are DATE and ASCENDING, and the user taps Name, then Apply.
        // NAME and ASCENDING are saved, and onSortBy receives them as read back from preferences.
        txtApply.setOnClickListener {
            sharedManager.setSortBy(sortBy)
            sharedManager.setSortOrder(sortOrder)
            recyclerCallBack.onSortBy(sharedManager.getSortBy(),sharedManager.getSortOrder())
            dismiss()
        }
        txtCancel.setOnClickListener {
            dismiss()
        }
    }
}
