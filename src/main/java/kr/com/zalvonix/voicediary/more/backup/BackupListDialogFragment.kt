/*
 * Shows Drive backup files in a dialog list and passes row taps and delete taps to a
 * ClickListener. The list is rebuilt from the arguments on each read. newInstance stores it before
 * the fragment is shown, and onCreateView hands it to the adapter. A delete tap only reports the
 * file id. The caller then calls notifyDeleted, which rewrites the arguments and submits the
 * shorter list.
 */
package kr.com.zalvonix.voicediary.more.backup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.api.services.drive.model.File
import kr.com.zalvonix.voicediary.databinding.BackupListDialogFragmentBinding
import kr.com.zalvonix.voicediary.databinding.BackupListItemBinding
import kr.com.zalvonix.voicediary.dialog.BaseDialogFragment

/**
 * Lists backup files. Build it through newInstance, which keeps the list in the arguments and sets
 * the listener.
 */
class BackupListDialogFragment : BaseDialogFragment() {

    /**
     * Kept in the arguments as ids and names, so a dialog that the system recreates lists the same
     * files.
     */
    private var fileList: List<File>
        get() = (arguments?.getStringArray(FILE_IDS) ?: arrayOf())
            .zip(arguments?.getStringArray(FILE_NAMES) ?: arrayOf()) { id, name -> File().setId(id).setName(name) }
        set(value) {
            (arguments ?: Bundle().also { arguments = it }).apply {
                // Ids and names are written from the same list in the same order, so the getter's
                // zip pairs index i of one with index i of the other. For example, ids [a, b] and
                // names [x, y] give two Files, a/x and b/y. Without arguments, both arrays are
                // empty and the list is empty.
                putStringArray(FILE_IDS, value.map { it.id }.toTypedArray())
                putStringArray(FILE_NAMES, value.map { it.name }.toTypedArray())
            }
        }

    private var clickListener: ClickListener? = null

    interface ClickListener {
        fun onClickItem(file: File)
        fun onDeleteClick(fileId: String)
    }

    fun notifyDeleted(fileId: String) {
        // Drops every file with this id. An id that is not in the list leaves it unchanged, though
        // it is still submitted again.
        fileList = fileList.filter { it.id != fileId }
        // The adapter diffs the new list against the shown one and removes only the rows that
        // changed.
        adapter.submitList(fileList)
    }

    /**
     * The listener is captured on first access; newInstance sets it, and a dialog that the system
     * recreates reports to the fragment that shows it.
     */
    private val adapter: BackupListAdapter by lazy {
        BackupListAdapter(clickListener ?: parentFragment as? ClickListener)
    }

    private lateinit var binding: BackupListDialogFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The base dialog fragment runs its own view setup before this one builds the list.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = BackupListDialogFragmentBinding.inflate(inflater, container, false)
        binding.recyclerView.adapter = adapter
        // Submitted on every view creation, so a recreated view shows whatever the arguments hold
        // at that point.
        adapter.submitList(fileList)

        return binding.root
    }

    private class BackupListAdapter(
        private val clickListener: ClickListener?
    ) : ListAdapter<File, BackupListAdapter.BackupItemVH>(BackupListDiffUtil()) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BackupItemVH {
            return BackupItemVH(BackupListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }

        override fun onBindViewHolder(holder: BackupItemVH, position: Int) {
            val item = getItem(position)
            // Only the id goes back to the listener. The shown list stays the same until
            // notifyDeleted is called.
            holder.bind(item) {
                clickListener?.onDeleteClick(it)
            }
            // The listener is set again on every bind, so a recycled row always reports the item
            // it currently shows.
            holder.itemView.setOnClickListener {
                clickListener?.onClickItem(item)
            }
        }

        inner class BackupItemVH(binding: BackupListItemBinding) : RecyclerView.ViewHolder(binding.root) {
            val fileName = binding.fileName
            val btnDelete = binding.delete

            /**
             * The delete button captures this file's id, so each bind replaces the handler left by
             * the row's earlier item.
             */
            fun bind(file: File, deleteClickListener: (fileId: String) -> Unit) {
                fileName.text = file.name
                btnDelete.setOnClickListener {
                    deleteClickListener(file.id)
                }
            }
        }

        private class BackupListDiffUtil : DiffUtil.ItemCallback<File>() {
            override fun areItemsTheSame(oldItem: File, newItem: File): Boolean {
                // Items are matched by full equality, so this check and the contents check give
                // the same answer.
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: File, newItem: File): Boolean {
                return oldItem == newItem
            }
        }
    }

    companion object {
        /**
         * Used as the tag when showing the dialog, so that it can be found again.
         */
        const val TAG = "BackupListDialogFragment"
        private const val FILE_IDS = "fileIds"
        private const val FILE_NAMES = "fileNames"

        /**
         * The listener is kept only in a field, so it survives only as long as this instance does.
         * The file list goes into the arguments bundle, which the setter creates if it is missing.
         */
        fun newInstance(fileList: List<File>, clickListener: ClickListener) =
            BackupListDialogFragment().apply {
                this.fileList = fileList
                this.clickListener = clickListener
            }
    }
}
