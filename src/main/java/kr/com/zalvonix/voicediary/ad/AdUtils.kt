/*
 * Loads one native ad into an inflated layout binding and shows or hides that layout depending on
 * the result. Each overload builds a fresh request and loader, reading its ad unit id from string
 * resources: one for the menu layout, one for the list item. On success, the loader callback
 * registers the views, attaches the ad, makes the layout visible and fills it. On failure, the
 * listener hides the layout. Nothing is cached, so every call makes a new ad request.
 */
package kr.com.zalvonix.voicediary.ad

import android.view.View
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.formats.NativeAdOptions
import com.google.android.gms.ads.formats.UnifiedNativeAd
import kr.com.zalvonix.voicediary.R
import kr.com.zalvonix.voicediary.databinding.LinearAdViewBinding
import kr.com.zalvonix.voicediary.databinding.ListFragmentAdItemBinding
import kr.com.zalvonix.voicediary.util.setDrawableOrGone
import kr.com.zalvonix.voicediary.util.setTextOrGone

/**
 * An Ad util class
 *
 */
object AdUtils {
    /**
     * Menu variant: uses the menu ad unit id and toggles the visibility of the binding's root
     * view.
     */
    fun loadAdView(binding: LinearAdViewBinding) {
        // Create one AdRequest
        val adRequest = AdRequest.Builder().build()

        // Create the NativeAdOptions for the ad
        val adOptions = NativeAdOptions.Builder().build()

        // Using AdLoader to load an ad.
        val adLoader = AdLoader.Builder(binding.root.context, binding.root.context.getString(R.string.menu_admob_id))
                .forUnifiedNativeAd { nativeAd: UnifiedNativeAd ->
                    binding.unifiedNativeAd.headlineView = binding.title
                    binding.unifiedNativeAd.bodyView = binding.description
                    binding.unifiedNativeAd.iconView = binding.image

                    // The asset views are assigned before setNativeAd is called, so the ad is
                    // attached with its headline, body and icon views already in place.
                    binding.unifiedNativeAd.setNativeAd(nativeAd)

                    // Show the ad and fill in its views
                    binding.root.visibility = View.VISIBLE
                    // Prefers the icon drawable and otherwise falls back to the media content's
                    // main image. Both can be null, in which case null is passed to
                    // setDrawableOrGone.
                    val img = if (nativeAd.icon?.drawable != null) nativeAd.icon?.drawable else nativeAd.mediaContent?.mainImage
                    binding.image.setDrawableOrGone(img)
                    binding.title.setTextOrGone(nativeAd.headline)
                    binding.description.setTextOrGone(nativeAd.body)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        // A failed load hides the whole root view, so the ad layout takes no space
                        // in its parent.
                        binding.root.visibility = View.GONE
                    }
                })
                .withNativeAdOptions(adOptions)
                .build()

        // Load the Native ad
        adLoader.loadAd(adRequest)
    }

    /**
     * List-item variant: uses the list ad unit id, registers the image as the ad's image view
     * instead of its icon view, and toggles the container instead of the root.
     */
    fun loadAdView(binding: ListFragmentAdItemBinding ) {
        // Create one AdRequest
        val adRequest = AdRequest.Builder().build()

        // Create the NativeAdOptions for the ad
        val adOptions = NativeAdOptions.Builder().build()

        // Using AdLoader to load an ad.
        val adLoader = AdLoader.Builder(binding.root.context, binding.root.context.getString(R.string.list_admob_id))
                .forUnifiedNativeAd { nativeAd: UnifiedNativeAd ->
                    binding.unifiedNativeAd.headlineView = binding.title
                    binding.unifiedNativeAd.bodyView = binding.description
                    binding.unifiedNativeAd.imageView = binding.image

                    binding.unifiedNativeAd.setNativeAd(nativeAd)

                    // Show the ad and fill in its views
                    binding.container.visibility = View.VISIBLE
                    val img = if (nativeAd.icon?.drawable != null) nativeAd.icon?.drawable else nativeAd.mediaContent?.mainImage
                    binding.image.setDrawableOrGone(img)
                    binding.title.setTextOrGone(nativeAd.headline)
                    binding.description.setTextOrGone(nativeAd.body)
                }
                .withAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                        super.onAdFailedToLoad(loadAdError)
                        binding.container.visibility = View.GONE
                    }
                })
                .withNativeAdOptions(adOptions)
                .build()

        // Load the Native ad
        adLoader.loadAd(adRequest)
    }
}
