/*
 * Bottom sheet that shows one binned file, rebuilt from JSON in its arguments, with restore and
 * permanent-delete actions. Each action asks for confirmation in an IOSDialog, acts on the file,
 * reports to the opening fragment through RecyclerCallBack, and dismisses the sheet. The callback
 * is stored as the target fragment and the activity-result launcher is registered during
 * construction, so both exist before the sheet is shown.
 */
package com.cyvilix.pdf.bookreader.features.recycleBin.view

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.andrefrsousa.superbottomsheet.SuperBottomSheetFragment
import com.google.gson.Gson
import com.ligl.android.widget.iosdialog.IOSDialog
import com.cyvilix.pdf.bookreader.R
import com.cyvilix.pdf.bookreader.features.recycleBin.interfaces.RecyclerCallBack
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.DeletedFile
import com.cyvilix.pdf.bookreader.features.recycleBin.trashHelper.FileUtils
import com.cyvilix.pdf.bookreader.shared_pref.shared_manager
import java.io.File

class RecyclerMoreSheetFragment() : SuperBottomSheetFragment() {

    /**
     * The callback is the fragment that opens the sheet, kept as its target fragment so that the
     * fragment manager finds it again when it recreates the sheet.
     */
    constructor(recyclerCallBack: RecyclerCallBack) : this() {
        setTargetFragment(recyclerCallBack as Fragment, 0)
    }

    /**
     * The cast runs on every read. A sheet built with the no-argument constructor and no
     * RecyclerCallBack target fails here once restore or delete is confirmed.
     */
    private val recyclerCallBack get() = targetFragment as RecyclerCallBack

    lateinit var v: View
    /**
     * The JSON is parsed once, on first use in onViewCreated. The opener must put a DeletedFile's
     * JSON under DATA_KEY in the arguments.
     */
    private val deletedObj: DeletedFile by lazy {
        Gson().fromJson(
            arguments?.getString("DATA_KEY"),
            DeletedFile::class.java
        )
    }

    private lateinit var deleteResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * registerForActivityResult must be called before the fragment is started. Registering during
     * construction always meets that requirement, whatever path creates the sheet.
     */
    init {
        deleteResultLauncher =
            registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result: ActivityResult ->
                if (result.resultCode ==  Activity.RESULT_OK) {
                } else {
                }
            }
    }

    override fun getStatusBarColor(): Int = Color.RED
    override fun isSheetAlwaysExpanded(): Boolean = true
    /**
     * The sheet is as tall as its content.
     */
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
        v = inflater.inflate(R.layout.fragment_recycler_more_sheet, container, false)

        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only the display name is shown; the other DeletedFile fields feed the two actions below.
        v.findViewById<TextView>(R.id.textViewFileName).text = deletedObj.displayName
        val holderRestore = v.findViewById<LinearLayout>(R.id.holderRestore)
        val holderDelete = v.findViewById<LinearLayout>(R.id.holderDelete)

        holderRestore.setOnClickListener {
            IOSDialog.Builder(context)
                .setTitle(getString(R.string.restore_title))
                .setMessage(getString(R.string.restore_msg))
                .setPositiveButton(
                    getString(R.string.ok)
                ) { dialog, which ->
                    if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
                        // This block runs only on API 29 exactly. The preference key is the
                        // display name with every "." plus extension removed; for example,
                        // "notes.pdf" with extension "pdf" gives "notes". That key is set to
                        // "false" before the file at filePath is deleted.
                        val pref = shared_manager(context)
                        val displayName = deletedObj.displayName
                        val nameWithoutExt =
                            displayName.replace("." + deletedObj.fileExtensions, "")
                        Log.e("isTrash","nameWithoutExt: $nameWithoutExt")
                        pref.setString(nameWithoutExt,"false")
                        File(deletedObj.filePath).delete()
                    }
                    // Only a file that is back is reported restored; one that could not be moved
                    // stays in the bin.
                    if (FileUtils.moveFileToExternalStorage(
                        requireActivity(),
                        deletedObj.fileName,
                        deletedObj.restorePath,
                        deletedObj.displayName,
                        deletedObj.filePath,
                        deletedObj.fileExtensions,
                        deleteResultLauncher
                    )) {
                        recyclerCallBack.onRestored(deletedObj)
                    }
                    // The sheet dismisses whether or not the move succeeded.
                    dismiss()
                }
                .setNegativeButton(getString(R.string.cancel), null)
                .show()
        }
        holderDelete.setOnClickListener {
            IOSDialog.Builder(context)
                .setTitle(getString(R.string.delete))
                .setMessage(getString(R.string.delete_permanent))
                .setPositiveButton(
                    getString(R.string.ok)
                ) { dialog, which ->
                    File(deletedObj.filePath).delete()
                    // The toast and onDeleted run after delete() whatever it returned, so the
                    // opener is told of the deletion in both cases.
                    Toast.makeText(requireContext(), getString(R.string.file_deleted_forever), Toast.LENGTH_SHORT).show()
                    recyclerCallBack.onDeleted(deletedObj)
                    dismiss()
                }.setNegativeButton(getString(R.string.cancel), null)
                .show()
        }
    }
}
