/*
 * Shows a bottom sheet whose RecyclerView lists the constructor's users through UserAdapter, which
 * also receives callBack. Search text always filters the original data list, never the previous
 * result, and passes a new ArrayList to filterList. callBack must be non-null by the time the view
 * is built, because it is forced with !!.
 */
package com.mobile.b2brechargeforum.fragment.dialogfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText

import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mobile.b2brechargeforum.R
import com.mobile.b2brechargeforum.adapter.other.UserAdapter
import com.mobile.b2brechargeforum.interfaces.GetUserCallBack
import com.mobile.b2brechargeforum.response.transfer.UserDataItem

/**
 * Lists the given users, narrowed by name or mobile number as the user types; a tap goes to the
 * callback.
 */
class UserListBottomSheetFragment(
    val callBack: GetUserCallBack? = null,
    val data: List<UserDataItem> = emptyList()
) : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system (rotation, restore) without its callBack and data: close it.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_bottom_sheet_userlist, container, false)
        // callBack!! throws if the sheet was created without a callback.
        val adapter = UserAdapter(requireContext(), callBack!!, data)
        view.findViewById<RecyclerView>(R.id.recyclerview)!!.also {
            it.layoutManager = LinearLayoutManager(requireContext())
            it.adapter = adapter
        }
        view.findViewById<EditText>(R.id.etSearch)!!.doAfterTextChanged { text ->
            adapter.filterList(ArrayList(data.filter {
                // Name matches ignore case, and mobile numbers match as a plain substring.
                // Example: typing "98" keeps a user whose mobileNo contains 98 even when the name
                // does not match.
                it.userName?.contains(text.toString(), true) == true || it.mobileNo?.contains(text.toString()) == true
            }))
        }
        return view
    }
}
