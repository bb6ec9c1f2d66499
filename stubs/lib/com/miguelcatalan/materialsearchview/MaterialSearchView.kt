// Stand-in for the library MaterialSearchView (com.miguelcatalan:materialsearchview, jcenter only), not served here.
package com.miguelcatalan.materialsearchview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.MenuItem
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.widget.doAfterTextChanged

class MaterialSearchView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    interface OnQueryTextListener {
        fun onQueryTextSubmit(query: String): Boolean
        fun onQueryTextChange(newText: String): Boolean
    }

    interface SearchViewListener {
        fun onSearchViewShown()
        fun onSearchViewClosed()
    }

    private val editText = EditText(context).apply { hint = "Search"; isSingleLine = true; imeOptions = EditorInfo.IME_ACTION_SEARCH; background = null }
    private var queryListener: OnQueryTextListener? = null
    private var searchViewListener: SearchViewListener? = null
    private var open = false

    init {
        visibility = GONE
        addView(editText, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(ImageView(context).apply { setImageResource(android.R.drawable.ic_menu_close_clear_cancel); setOnClickListener { closeSearch() } },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END))
        editText.doAfterTextChanged { queryListener?.onQueryTextChange(it.toString()) }
        editText.setOnEditorActionListener { v, _, _ -> queryListener?.onQueryTextSubmit(v.text.toString()) ?: false }
    }

    fun setHintTextColor(color: Int) = editText.setHintTextColor(color)

    /**
     * This does nothing, since this stub keeps no suggestion list; the library's
     * dismissSuggestions hides its open suggestions dropdown.
     */
    fun dismissSuggestions() {}

    fun setOnQueryTextListener(listener: OnQueryTextListener) { queryListener = listener }

    fun setOnSearchViewListener(listener: SearchViewListener) { searchViewListener = listener }

    fun setMenuItem(item: MenuItem) { item.setOnMenuItemClickListener { showSearch(); true } }

    fun isSearchOpen(): Boolean = open

    fun showSearch() { open = true; visibility = VISIBLE; editText.requestFocus(); searchViewListener?.onSearchViewShown() }

    fun closeSearch() { open = false; editText.text = null; visibility = GONE; searchViewListener?.onSearchViewClosed() }
}
