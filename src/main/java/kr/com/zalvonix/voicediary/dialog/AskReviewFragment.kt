/*
 * Shows a dialog asking the user to review the app. No just closes it, while Yes opens this app's
 * store listing, falls back to a web page, and closes the dialog either way.
 */
package kr.com.zalvonix.voicediary.dialog

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kr.com.zalvonix.voicediary.databinding.AskReviewFragmentBinding

class AskReviewFragment : BaseDialogFragment() {

    private lateinit var binding: AskReviewFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Called for the base class's no-title window setup; the view it returns is discarded in
        // favor of the binding root.
        super.onCreateView(inflater, container, savedInstanceState)

        binding = AskReviewFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.no.setOnClickListener { dismiss() }
        binding.yes.setOnClickListener {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=${context?.packageName}")
            ).apply {
                // FLAG_ACTIVITY_NEW_DOCUMENT exists only from Lollipop on, so older versions get
                // just the other two flags; NO_HISTORY keeps the store page off the back stack
                // once the user leaves it.
                addFlags(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK or
                            Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                } else {
                    Intent.FLAG_ACTIVITY_NO_HISTORY or
                            Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                })
            }

            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                // No store app installed: open the store page in a browser
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(
                            "http://play.google.com/store/apps/details?id=${context?.packageName}"
                        )
                    )
                )
            } finally {
                // Runs whether the store app, the browser fallback or neither could be started,
                // since finally also runs when the fallback itself throws.
                dismiss()
            }
        }
    }

}
