/*
 * Shows the details of one ad, whose id comes from the "ad_id" intent extra. onCreate inflates the
 * layout by hand, checks that every required child view exists and packs the views into an
 * ActivityDetailsAdBinding. It then wires the image slider and the similar-ads list to
 * DetailsAdapter instances and starts several DetailsCollector coroutines. With a valid id it
 * attaches the click listeners and starts the detail request through the view model. saveAd,
 * setFavoriteIcon and updateSubmitButton are entry points for other code. They rely on binding,
 * viewModel and adId, which onCreate sets up first.
 */
package ir.fentatra.cartech.presentation.ui.ads.adDetails

import adapter.DetailsAdapter
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.f1_2
import androidx.lifecycle.y0
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import api.FetchAdDetails
import api.FetchErrorHandler
import com.bumptech.glide.c_2
import com.bumptech.glide.d_2
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import databinding.ActivityDetailsAdBinding
import details.AdItemCallback
import details.AdLoadState
import details.AppBarOffsetListener
import details.ConfigInitializer
import details.DetailsClickListener
import details.DetailsCollector
import details.DetailsLazyInitializer
import details.DetailsTouchListener
import dialog.LoginDialogFragment
import insets.WindowInsetsHandler
import ir.fentatra.cartech.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import request.RequestFlow
import session.AuthSessionHolder
import viewmodel.AdDetailsHandler
import viewmodel.AdDetailsTask
import viewmodel.DetailsAdViewModel
import xg.s_2
import java.util.ArrayList

class DetailsAdActivity : AppCompatActivity() {

    lateinit var binding: ActivityDetailsAdBinding
    /**
     * LazyThreadSafetyMode.NONE skips locking, so the view model must be first touched from a
     * single thread; in this class that is the main thread in onCreate and saveAd.
     */
    val viewModel: DetailsAdViewModel by d_2.t(LazyThreadSafetyMode.NONE, DetailsLazyInitializer(this, 1))
    /**
     * Stays null when the intent has no "ad_id" extra; onCreate then finishes the activity before
     * any listener or load is set up.
     */
    var adId: String? = null
    lateinit var sectionsAdapter: DetailsAdapter
    lateinit var similarAdsAdapter: DetailsAdapter
    val items = ArrayList<Any>()
    /**
     * A Kotlin lazy, so ConfigInitializer(0) only runs when config.value is first read.
     */
    val config = lazy(ConfigInitializer(0))
    val sliderItems = ArrayList<Any>()
    val installmentItems = ArrayList<Any>()
    var selectedReason: String = ""
    var reportComment: String = ""
    /**
     * Uses SYNCHRONIZED, unlike viewModel, so the first access may come from any thread; saveAd is
     * the first reader shown here.
     */
    val authSessionHolder: AuthSessionHolder by d_2.t(
        LazyThreadSafetyMode.SYNCHRONIZED,
        DetailsLazyInitializer(this, 0)
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        window.setNavigationBarColor(getColor(R.color.bt_bar_bg))
        // Inflated with no parent and attachToRoot false, so the root is detached until
        // setContentView attaches it below.
        val view = layoutInflater.inflate(R.layout.activity_details_ad, null, false)

        // Finds a bound child view or fails with the resource name of the missing id
        fun <T : View> requireChild(id: Int): T =
            c_2.O<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: " + view.resources.getResourceName(id)
                )

        val adCode = requireChild<TextView>(R.id.adCode)
        val adDescription = requireChild<TextView>(R.id.ad_description)
        val adLocationTime = requireChild<TextView>(R.id.ad_location_time)
        val adTitle = requireChild<TextView>(R.id.ad_title)
        val appBar = requireChild<AppBarLayout>(R.id.appBar)
        val bottomBar = requireChild<RelativeLayout>(R.id.bottomBar)
        val btnBack = requireChild<FrameLayout>(R.id.btnBack)
        val btnBackToolbar = requireChild<FrameLayout>(R.id.btnBackToolbar)
        val btnSaveAd = requireChild<AppCompatImageView>(R.id.btnSaveAd)
        val btnSaveAdToolbar = requireChild<FrameLayout>(R.id.btnSaveAdToolbar)
        val btnShare = requireChild<FrameLayout>(R.id.btnShare)
        val btnTryAgain = requireChild<MaterialButton>(R.id.btnTryAgain)
        val carModelToolbar = requireChild<TextView>(R.id.car_modelToolbar)
        val contactBtn = requireChild<AppCompatButton>(R.id.contactBtn)
        val contentScrollView = requireChild<NestedScrollView>(R.id.content_scroll_view)
        val divider = requireChild<View>(R.id.divider)
        val dotsIndicator = requireChild<DotsIndicator>(R.id.dots_indicator)
        val errorState = requireChild<LinearLayout>(R.id.errorState)
        val imageSlider = requireChild<ViewPager2>(R.id.imageSlider)
        // The container is only looked up so that a layout without it fails here with its resource
        // name; the result is not kept.
        requireChild<FrameLayout>(R.id.imageSliderContainer)
        val installment = requireChild<LinearLayoutCompat>(R.id.installment)
        val installmentItems = requireChild<RecyclerView>(R.id.installmentItems)
        val loading = requireChild<LinearLayout>(R.id.loading)
        // The root itself is the CoordinatorLayout, and it is passed to the binding twice, as the
        // root and as the main view.
        val main = view as CoordinatorLayout
        val reportAdBtn = requireChild<MaterialButton>(R.id.report_ad_btn)
        val sectionsItems = requireChild<RecyclerView>(R.id.sectionsItems)
        val similarAdsContainer = requireChild<LinearLayout>(R.id.similar_ads_container)
        val similarAdsRecyclerView = requireChild<RecyclerView>(R.id.similar_ads_recycler_view)
        val tomanTitle = requireChild<TextView>(R.id.tomanTitle)
        val toolbar = requireChild<CardView>(R.id.toolbar)
        val tvPrice = requireChild<AppCompatTextView>(R.id.tvPrice)
        val tvTag = requireChild<TextView>(R.id.tv_tag)
        // The arguments are positional and must follow the constructor's parameter order; several
        // share a type (TextView, FrameLayout), so a swap would still compile but bind the wrong
        // view.
        binding = ActivityDetailsAdBinding(
            main, adCode, adDescription, adLocationTime, adTitle, appBar, bottomBar, btnBack,
            btnBackToolbar, btnSaveAd, btnSaveAdToolbar, btnShare, btnTryAgain, carModelToolbar,
            contactBtn, contentScrollView, divider, dotsIndicator, errorState, imageSlider,
            installment, installmentItems, loading, main, reportAdBtn, sectionsItems,
            similarAdsContainer, similarAdsRecyclerView, tomanTitle, toolbar, tvPrice, tvTag
        )
        setContentView(main)
        // Despite its name, this adapter feeds the ViewPager2 image slider, not the sectionsItems
        // list.
        this.sectionsAdapter = DetailsAdapter(AdItemCallback(this, 1), 0.toByte())
        binding.imageSlider.setAdapter(sectionsAdapter)

        // Called after the slider has its adapter, so the dots follow the slider's pages.
        binding.dotsIndicator.attachTo(binding.imageSlider)
        (binding.imageSlider.getChildAt(0) as? RecyclerView)?.run {
            addOnItemTouchListener(DetailsTouchListener(this@DetailsAdActivity, 0))
        }

        // Similar ads scroll horizontally, in left-to-right order since reverseLayout is false.
        similarAdsAdapter = DetailsAdapter(AdItemCallback(this, 0))
        binding.similarAdsRecyclerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.similarAdsRecyclerView.adapter = similarAdsAdapter
        binding.similarAdsRecyclerView.addOnItemTouchListener(DetailsTouchListener(this, 1))

        val coordinator = binding.main
        ViewCompat.setOnApplyWindowInsetsListener(coordinator, WindowInsetsHandler(22))

        // This collector starts before the ad id check, so it is launched even when the activity
        // is about to finish.
        f1_2.e(this).launch(block = DetailsCollector(this, null, 3))

        adId = intent.getStringExtra("ad_id")
        // Without an id there is nothing to load; the toast is shown, then finish and return stop
        // onCreate before any listener or request is set up.
        if (adId == null) {
            Toast.makeText(
                this,
                "\u0622\u06af\u0647\u06cc \u06cc\u0627\u0641\u062a \u0646\u0634\u062f",
                Toast.LENGTH_LONG
            ).show()
            finish()
            return
        }

        // Set up button click listeners
        binding.btnTryAgain.setOnClickListener(DetailsClickListener(this, 0))
        binding.contactBtn.setOnClickListener(DetailsClickListener(this, 1))
        binding.btnBackToolbar.setOnClickListener(DetailsClickListener(this, 2))
        binding.btnBack.setOnClickListener(DetailsClickListener(this, 3))
        binding.reportAdBtn.setOnClickListener(DetailsClickListener(this, 4))

        // Disable nested scrolling for RecyclerViews inside NestedScrollView
        binding.sectionsItems.setNestedScrollingEnabled(false)
        binding.installmentItems.setNestedScrollingEnabled(false)

        binding.btnSaveAdToolbar.setOnClickListener(DetailsClickListener(this, 5))
        binding.btnSaveAd.setOnClickListener(DetailsClickListener(this, 6))
        binding.btnShare.setOnClickListener(DetailsClickListener(this, 7))

        // Four more collectors, told apart by the codes 1, 9, 5 and 7 they pass to
        // DetailsCollector.
        f1_2.e(this).launch(block = DetailsCollector(this, null, 1))
        f1_2.e(this).launch(block = DetailsCollector(this, null, 9))
        f1_2.e(this).launch(block = DetailsCollector(this, null, 5))
        f1_2.e(this).launch(block = DetailsCollector(this, null, 7))

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(0, this))

        val id = adId
        if (id != null) {
            // Load ad details
            viewModel.setAdId(id)
            val model = viewModel
            model.adState.value = AdLoadState.LOADING
            val repository = model.repository
            // FetchAdDetails wraps the repository's service and the ad id in a RequestFlow, and
            // FetchErrorHandler is chained after it; AdDetailsHandler and AdDetailsTask follow,
            // and launchIn starts the whole chain.
            val request = s_2(
                RequestFlow(FetchAdDetails(repository.service, id, null)),
                FetchErrorHandler(3, null)
            )
            val handled = s_2(request, AdDetailsHandler(model, null), 5)
            s_2(handled, AdDetailsTask(model, null, 2)).launchIn(f1_2.g(model))
        }
    }

    /**
     * Zero for both the enter and exit animation turns off the transition, and this applies to
     * every finish call, including the one for a missing ad id.
     */
    override fun finish() {
        super.finish()
        @Suppress("DEPRECATION")
        overridePendingTransition(defaultFlag, defaultFlag)
    }

    /**
     * Logged in with a non-null adId, the save runs as a coroutine scoped to the view model.
     * Logged in with a null adId, nothing happens. Logged out, the login dialog is shown under the
     * tag "LoginDialogFragment".
     */
    fun saveAd() {
        // Check if user is logged in
        if (authSessionHolder.isLoggedIn()) {
            adId?.let {
                val model = viewModel
                f1_2.g(model).launch(block = y0(model, it, null, 15))
            }
        } else {
            // Show login dialog
            LoginDialogFragment().show(
                supportFragmentManager,
                "LoginDialogFragment"
            )
        }
    }

    /**
     * Picks the filled drawable for a favourite and the outline drawable otherwise, then sets it
     * on the save button.
     */
    fun setFavoriteIcon(isFavorite: Boolean) {
        val iconResId = if (isFavorite) {
            R.drawable.ic_faverates_selected
        } else {
            R.drawable.ic_favorites
        }
        binding.btnSaveAd.setImageResource(iconResId)
        binding.btnSaveAd.setImageResource(iconResId)
    }

    /**
     * Only the scam and other report reasons need a comment of at least 10 characters after
     * trimming. For example, radioOther with "  bad car  " trims to 7 characters, so the button is
     * disabled. Any other choice, including none (checkedRadioButtonId is -1), leaves the button
     * enabled.
     */
    fun updateSubmitButton(
        button: Button,
        text: EditText,
        group: RadioGroup
    ) {
        val selected = group.checkedRadioButtonId

        val needsComment =
            selected == R.id.radioScam || selected == R.id.radioOther

        val textLenghtAllowed = text.text.toString().trim().length >= 10

        button.isEnabled =
            if (needsComment) {
                textLenghtAllowed == true
            } else {
                true
            }
    }

    companion object {
        /**
         * Passed as both arguments to overridePendingTransition in finish.
         */
        const val defaultFlag = 0
    }
}
