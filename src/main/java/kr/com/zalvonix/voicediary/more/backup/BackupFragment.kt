/*
 * Lets a Google user back up memos and tag colors to Drive, list and restore or delete those
 * backups, and export memos. onCreateView builds a sign-in client, inflates the view, then builds
 * a DriveServiceHelper for the last signed-in account, if there is one, and shows the matching
 * container. A fresh sign-in goes out through startActivityForResult and returns via
 * onActivityResult to handleSignInResult, which rebuilds the helper. Each button runs in
 * lifecycleScope, awaits the helper's Task and shows a toast. The backup list dialog calls back
 * onClickItem and onDeleteClick, which reach it again through the shared backupListDialog field.
 */
package kr.com.zalvonix.voicediary.more.backup

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.SignInButton
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Scope
import com.google.android.gms.tasks.Task
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential
import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.drive.Drive
import com.google.api.services.drive.DriveScopes
import com.google.api.services.drive.model.File
import com.google.api.services.sheets.v4.Sheets
import com.google.api.services.sheets.v4.SheetsScopes
import kotlinx.coroutines.launch
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.backup.DriveServiceHelper
import kr.com.zalvonix.voicediary.common.VoiceDiaryPreferences
import kr.com.zalvonix.voicediary.databinding.BackupFragmentBinding
import kr.com.zalvonix.voicediary.dialog.ProgressDialogFragment
import kr.com.zalvonix.voicediary.util.DisplayUtil
import kr.com.zalvonix.voicediary.util.InjectorUtils
import kr.com.zalvonix.voicediary.util.await

class BackupFragment : Fragment(), BackupListDialogFragment.ClickListener {

    private lateinit var binding: BackupFragmentBinding
    private lateinit var googleSignInClient: GoogleSignInClient
    /**
     * Created lazily through the factory on first use; only its memoRepository and
     * tagColorRepository are touched here.
     */
    private val viewModel: BackupViewModel by viewModels {
        InjectorUtils.provideBackupViewModelFactory(requireContext())
    }
    /**
     * Stays null until an account is known; every call goes through ?. so, with no account,
     * backup, restore and delete end in the error toast and export does nothing.
     */
    private var driveServiceHelper: DriveServiceHelper? = null
    /**
     * Kept so the restore and delete callbacks can dismiss the list or tell it which file went
     * away.
     */
    private var backupListDialog: BackupListDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // initView must follow, since its listeners and updateUI rely on googleSignInClient and
        // set up binding.
        initSignInClient()
        initView(inflater, container)
        // A backup list that the system recreated along with this screen.
        backupListDialog = childFragmentManager.findFragmentByTag(BackupListDialogFragment.TAG) as? BackupListDialogFragment
        return binding.root
    }

    private fun initSignInClient() {
        // Asks only for email; this client is used just for signOut, while the scoped sign-in
        // builds its own client in requestSignIn.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .build()
        googleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun initView(inflater: LayoutInflater, container: ViewGroup?) {
        binding = BackupFragmentBinding.inflate(inflater, container, false)
        binding.apply {
            // Null when nobody has signed in, so initDriveService leaves the helper null and
            // updateUI shows the sign-in container.
            val account = GoogleSignIn.getLastSignedInAccount(requireContext())
            initDriveService(account)
            updateUI(account)

            vBack.setOnClickListener {
                findNavController().popBackStack()
            }

            // ANDing with the night flag leaves either that flag or zero, so only night mode picks
            // the dark button.
            when (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_YES) {
                Configuration.UI_MODE_NIGHT_YES -> signInButton.setColorScheme(SignInButton.COLOR_DARK)
                else -> signInButton.setColorScheme(SignInButton.COLOR_LIGHT)
            }

            signInButton.setOnClickListener { requestSignIn() }
            backUp.setOnClickListener { view ->
                lifecycleScope.launch {
                    val progressDialog = ProgressDialogFragment.show(childFragmentManager)
                    // Both lists are read from the repositories while the progress dialog is
                    // already showing.
                    val memoList = viewModel.memoRepository.getMemos()
                    val tagColorList = viewModel.tagColorRepository.getTagColorList()
                    // A null here covers a missing helper and a task that failed or gave null.
                    val result = driveServiceHelper?.backupDb(memoList, tagColorList)?.let { await(it) }
                    // Dismissed on both outcomes before the toast; show can return null, hence ?.
                    progressDialog?.dismiss()
                    if (result == null) {
                        Toast.makeText(view.context, R.string.error_toast, Toast.LENGTH_LONG).show()
                    } else {
                        Toast.makeText(view.context, R.string.success_toast, Toast.LENGTH_LONG).show()
                    }
                }
            }
            restore.setOnClickListener { view ->
                lifecycleScope.launch {
                    val progressDialog = ProgressDialogFragment.show(childFragmentManager)
                    // Its files list feeds the backup list dialog below.
                    val result = driveServiceHelper?.queryAppDataFolder()?.let { await(it) }
                    progressDialog?.dismiss()
                    if (result == null) {
                        Toast.makeText(view.context, R.string.error_toast, Toast.LENGTH_LONG).show()
                        return@launch
                    }
                    // The dialog gets this fragment as its ClickListener, and the tag matches the
                    // lookup in onCreateView.
                    backupListDialog = BackupListDialogFragment.newInstance(result.files, this@BackupFragment).also {
                        it.show(childFragmentManager, BackupListDialogFragment.TAG)
                    }
                }
            }
            export.setOnClickListener { view ->
                lifecycleScope.launch {
                    val memoList = viewModel.memoRepository.getMemos()
                    // An empty diary stops here, before any progress dialog is shown.
                    if (memoList.isEmpty()) {
                        Toast.makeText(context, R.string.data_is_empty, Toast.LENGTH_SHORT).show()
                        return@launch
                    }
                    val progressDialog = ProgressDialogFragment.show(childFragmentManager)
                    driveServiceHelper?.exportToCsv(view.context, memoList)
                    progressDialog?.dismiss()
                }
            }
            signOutButton.setOnClickListener {
                // signOut is asynchronous; the signed-out layout appears only when the task
                // completes, whether it succeeded or not.
                googleSignInClient.signOut()
                    .addOnCompleteListener { updateUI(null) }
            }
        }
    }

    private fun requestSignIn() {
        // These three scopes must match the ones the credential asks for in initDriveService.
        val needScopes = listOf(
            Scope(DriveScopes.DRIVE_APPDATA),
            Scope(DriveScopes.DRIVE_FILE),
            Scope(SheetsScopes.SPREADSHEETS)
        )
        // requestScopes takes one scope plus varargs, so the list is split into its first entry
        // and the remaining two.
        val signInOption = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestScopes(needScopes[0], *needScopes.slice(1 until needScopes.size).toTypedArray())
            .build()
        val client = GoogleSignIn.getClient(requireActivity(), signInOption)
        // The outcome arrives in onActivityResult under RC_SIGN_IN.
        startActivityForResult(client.signInIntent, RC_SIGN_IN)
    }

    private fun initDriveService(googleAccount: GoogleSignInAccount?) {
        // With the fragment detached there is no context, and nothing is built.
        val ctx = context ?: return
        googleAccount?.let {
            val credential = GoogleAccountCredential.usingOAuth2(
                ctx, setOf(DriveScopes.DRIVE_APPDATA, DriveScopes.DRIVE_FILE, SheetsScopes.SPREADSHEETS))
            credential.selectedAccount = googleAccount.account
            val googleDriveService = Drive.Builder(
                    NetHttpTransport(), GsonFactory(), credential)
                    .setApplicationName(APP_NAME)
                    .apply { VoiceDiaryPreferences.googleApiRootUrl?.let { setRootUrl(it) } }
                    .build()
            val googleSpreadsheetsService = Sheets.Builder(
                NetHttpTransport(), GsonFactory(), credential)
                .setApplicationName(APP_NAME)
                .apply { VoiceDiaryPreferences.googleApiRootUrl?.let { setRootUrl(it) } }
                .build()
            // Replaces any earlier helper, so signing in again switches the account used.
            driveServiceHelper = DriveServiceHelper(ctx, googleDriveService, googleSpreadsheetsService)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes are left to the super call.
        if (requestCode == RC_SIGN_IN) {
            val getTask = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleSignInResult(getTask)
        }
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // getResult rethrows a failed sign-in, such as a cancelled one, as ApiException; the
            // catch shows the signed-out layout and leaves the helper as it was.
            val account = completedTask.getResult(ApiException::class.java)
            updateUI(account)
            initDriveService(account)
        } catch (e: ApiException) {
            updateUI(null)
        }
    }

    private fun updateUI(account: GoogleSignInAccount?) {
        binding.apply {
            // Exactly one of the two containers is visible at any time.
            signInContainer.visibility = if (account == null) View.VISIBLE else View.GONE
            signedContainer.visibility = if (account != null) View.VISIBLE else View.GONE
            userId.text = account?.email
            // Placeholder and error both use the Google icon, so a missing or failed photo shows
            // it; corners are 24 dp converted to pixels.
            Glide.with(profileImage)
                .load(account?.photoUrl)
                .placeholder(R.drawable.google_icon)
                .error(R.drawable.google_icon)
                .transform(CenterCrop(), RoundedCorners(DisplayUtil.dpToPx(profileImage.context, 24f)))
                .into(profileImage)
        }
    }

    /**
     * Called by the backup list dialog when the user picks a backup file.
     */
    override fun onClickItem(file: File) {
        lifecycleScope.launch {
            val ctx = context ?: return@launch
            val backup = driveServiceHelper?.restoreDb(file.id)?.let { await(it) }
            // A missing helper, a failed download and a backup without memos all end up as an
            // empty list, so the repositories are touched only when there is at least one memo.
            val memoList = backup?.memoList ?: emptyList()
            if (memoList.isEmpty()) {
                Toast.makeText(ctx, R.string.error_toast, Toast.LENGTH_LONG).show()
            } else {
                viewModel.memoRepository.restoreMemos(memoList)
                // A backup with no tag list restores an empty one.
                val tagList = backup?.tagList ?: emptyList()
                viewModel.tagColorRepository.restoreTagColorList(tagList)
                Toast.makeText(ctx, R.string.restore_toast, Toast.LENGTH_LONG).show()
            }
            // The list closes on success and on failure alike.
            backupListDialog?.dismiss()
        }
    }

    override fun onDeleteClick(fileId: String) {
        lifecycleScope.launch {
            val ctx = context ?: return@launch
            val progressDialog = ProgressDialogFragment.show(childFragmentManager)
            // As with backup, a null here covers a missing helper and a failed or null task.
            val result = driveServiceHelper?.removeDb(fileId)?.let { await(it) }
            progressDialog?.dismiss()
            if (result == null) {
                Toast.makeText(ctx, R.string.error_toast, Toast.LENGTH_LONG).show()
            } else {
                Toast.makeText(ctx, R.string.delete_toast, Toast.LENGTH_LONG).show()
                // Passes the removed id to the open list, if there is one.
                backupListDialog?.notifyDeleted(fileId)
            }
        }
    }

    companion object {
        /**
         * Ties the sign-in intent sent in requestSignIn to its result in onActivityResult.
         */
        private const val RC_SIGN_IN = 9001
        /**
         * Sent as the application name by both the Drive and the Sheets clients.
         */
        private const val APP_NAME = "Voice Diary"
    }
}
