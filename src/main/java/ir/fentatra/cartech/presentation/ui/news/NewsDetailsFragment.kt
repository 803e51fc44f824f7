/*
 * Shows one news item chosen by the integer "newsId" argument. onCreateView inflates and binds the
 * layout, and onViewCreated checks the id, starts loading on the view model's scope and a
 * collector on the view's lifecycle scope, then wires the buttons, back press, scroll listener,
 * similar-news list and comments section. Scroll changes feed updateHeader, which fades a compact
 * header in and out and caches the last applied state in headerVisible, actionVisible and
 * lastHeaderAlpha so views change only when that state does. The media pager controller is built
 * over mediaItems, paused in onPause and released in onDestroyView.
 */
package ir.fentatra.cartech.presentation.ui.news

import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.util.performSuspending

import ir.fentatra.cartech.R
import ir.fentatra.cartech.data.remote.models.comments.CommentEntityUiType
import ir.fentatra.cartech.presentation.ui.MainActivity

import java.util.ArrayList

import kotlinx.coroutines.launch

import unnamed.AuthSession
import unnamed.BackPressCallback
import unnamed.CallbackDispatcher
import unnamed.CommentsSectionController
import unnamed.CommentsViewModel
import unnamed.FavoriteCheck
import unnamed.HeaderScrollListener
import unnamed.InsetsListener
import unnamed.LazyInitializer
import unnamed.MediaPagerConfig
import unnamed.MediaPagerController
import unnamed.NewsDetailsActions
import unnamed.NewsDetailsBinding
import unnamed.NewsDetailsClickListener
import unnamed.NewsDetailsCollector2
import unnamed.NewsDetailsData
import unnamed.NewsDetailsListAction
import unnamed.NewsDetailsLoader
import unnamed.NewsDetailsSupplier
import unnamed.NewsDetailsViewModel
import unnamed.RelatedNewsAdapter
import unnamed.ViewModelCreator
import unnamed.showLoader
import unnamed.updateTitleAlpha

class NewsDetailsFragment : Fragment() {
    var headerVisible = false
    var actionVisible = false
    /**
     * Non-null only from onCreateView until the end of onDestroyView; every binding!! access in
     * this class throws outside that window.
     */
    var binding: NewsDetailsBinding? = null
    var newsDetails: NewsDetailsData? = null
    lateinit var similarNewsAdapter: RelatedNewsAdapter

    /**
     * NONE mode takes no lock, so this lazy is only sound when first touched from the main thread.
     */
    val viewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(2, this, NewsDetailsSupplier(this, 1)))
    /**
     * -1 means "no id"; onViewCreated overwrites it from the arguments and bails out if it stays
     * -1.
     */
    var newsId = -1
    val adapterState = lazy(LazyInitializer(7))
    val mediaItems = ArrayList<Any?>()
    var pagerController = MediaPagerController(MediaPagerConfig.DEFAULT, mediaItems, NewsDetailsListAction(this, 1))
    val commentsViewModelLazy = lazy(LazyThreadSafetyMode.NONE, ViewModelCreator(3, this, NewsDetailsActions(this, 1)))
    /**
     * Unlike the two view-model lazies, this one is synchronized, and its first access happens in
     * onViewCreated when the comments controller is built.
     */
    val authSessionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, NewsDetailsSupplier(this, 0))
    /**
     * Starts outside the 0..100 range that updateHeader stores, so the first call always writes
     * the header alpha.
     */
    var lastHeaderAlpha = -1

    fun viewModel(): NewsDetailsViewModel { return viewModelLazy.value as NewsDetailsViewModel }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_news_details, container, false)
        binding = NewsDetailsBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        pagerController.release()
        // The adapter is a fragment field that outlives the view, so it is detached before the
        // binding is dropped.
        binding!!.rvSimilarNews.adapter = null
        // The cached header state is reset so a recreated view starts hidden and updateHeader
        // reapplies everything.
        headerVisible = false
        actionVisible = false
        lastHeaderAlpha = -1
        super.onDestroyView()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        pagerController.pauseAllPlayers()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing bundle and a missing key both give -1.
        newsId = arguments?.getInt("newsId", -1) ?: -1

        // Returns before any listener or collector is set up, so nothing else runs for an invalid
        // id.
        if (newsId == -1) {
            Toast.makeText(requireContext(), "خبر یافت نشد", Toast.LENGTH_SHORT).show()
            findNavController().navigateUp()
            return
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding!!.rootLayout, InsetsListener())
        val vm = viewModel()

        // viewModelScope outlives the view, so loading keeps going across view recreation, while
        // the collector below is cancelled when the view is destroyed.
        vm.viewModelScope.launch(block = NewsDetailsLoader(vm, newsId, null, 0))

        viewLifecycleOwner.lifecycleScope.launch(block = NewsDetailsCollector2(this, null, 2))

        binding!!.btnRetry.setOnClickListener(NewsDetailsClickListener(this, 0))

        // Registered with viewLifecycleOwner, so the callback is removed automatically with the
        // view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(4, this))

        binding!!.scrollView.setOnScrollChangeListener(HeaderScrollListener(4, this))

        binding!!.btnBack.setOnClickListener(NewsDetailsClickListener(this, 1))
        binding!!.btnFavorite.setOnClickListener(NewsDetailsClickListener(this, 2))

        binding!!.btnComments.setOnClickListener(NewsDetailsClickListener(this, 3))
        binding!!.btnShare.setOnClickListener(NewsDetailsClickListener(this, 4))

        setupSimilarNewsList()
        val commentsController = CommentsSectionController(
            requireActivity(),
            viewLifecycleOwner,
            authSessionLazy.value as AuthSession,
            commentsViewModelLazy.value as CommentsViewModel,
            binding!!.commentsSection,
            NewsDetailsActions(this, 0)
        )
        commentsController.setup(CommentEntityUiType.NEWS, newsId.toString(), getString(R.string.text_post_reply), getString(R.string.text_post_comment))
    }

    private fun setupSimilarNewsList() {
        similarNewsAdapter = RelatedNewsAdapter(CallbackDispatcher(15, this))

        binding!!.rvSimilarNews.layoutManager = LinearLayoutManager(requireContext())
        binding!!.rvSimilarNews.adapter = similarNewsAdapter
        // Turning nested scrolling off lets the list scroll as part of the enclosing scrollView.
        binding!!.rvSimilarNews.isNestedScrollingEnabled = false
    }

    fun showLoading() {
        binding!!.loadingView.visibility = View.VISIBLE
        binding!!.scrollView.visibility = View.GONE
        binding!!.errorLayout.visibility = View.GONE
        binding!!.toolbar.showLoader()
    }

    /**
     * Example with headerAnchor.bottom = 500 and an 86 px header: scrollY 414 or less gives
     * progress 0, 457 gives (457 - 414) / 86 = 0.5 and alpha 50, and 500 or more gives 1.
     */
    fun updateHeader(scrollY: Int) {
        // آستانه نمایش header
        val threshold = binding!!.headerAnchor.bottom

        // ارتفاع header: اندازه فعلی، سپس layoutParams و در نهایت 86dp
        var headerHeight = binding!!.headerCard.height
        if (headerHeight <= 0) {
            headerHeight = binding!!.headerCard.layoutParams.height
            if (headerHeight <= 0) {
                headerHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 86f, resources.displayMetrics
                ).toInt()
            }
        }
        // If no positive height is found, the method returns without touching any view or cached
        // state.
        if (headerHeight <= 0) return

        // شفافیت (0f تا 1f)
        val progress = when {
            scrollY >= threshold -> 1f
            scrollY <= threshold - headerHeight -> 0f
            else -> ((scrollY - (threshold - headerHeight)).toFloat()) / headerHeight
        }.coerceIn(0f, 1f)

        // گام‌بندی alpha با دقت 1%
        val alpha = ((progress * 100).toInt()).coerceIn(0, 100)
        // Small scrolls that keep the same whole percentage skip the alpha write.
        if (alpha != lastHeaderAlpha) {
            lastHeaderAlpha = alpha
            binding!!.headerCard.alpha = alpha / 100f
        }

        // visibility header
        val shouldShowHeader = progress > 0f
        // At progress 0 the header is GONE, so it takes no layout space.
        if (shouldShowHeader != headerVisible) {
            headerVisible = shouldShowHeader
            binding!!.headerCard.visibility = if (headerVisible) View.VISIBLE else View.GONE
        }

        // فعال‌سازی marquee
        if (!binding!!.headerTitle.isSelected) binding!!.headerTitle.isSelected = true

        // visibility عنوان header
        val shouldShowActions = progress >= 0.999f
        // Below the threshold progress tops out at (height - 1) / height, which is 85/86 ≈ 0.988
        // for 86 px, so the title shows only once scrollY reaches the threshold; INVISIBLE keeps
        // its space reserved.
        if (shouldShowActions != actionVisible) {
            actionVisible = shouldShowActions
            binding!!.headerTitle.visibility = if (actionVisible) View.VISIBLE else View.INVISIBLE
        }

        // شفافیت عنوان مرکزی
        updateTitleAlpha(binding!!.toolbar, headerVisible, progress)
    }

    /**
     * The parent must listen on "request_visited_news" to read "visitedNewsId"; the invalid-id
     * path in onViewCreated navigates up without sending it.
     */
    fun sendVisitedResultAndPop() {
        parentFragmentManager.setFragmentResult(
            "request_visited_news",
            bundleOf("visitedNewsId" to newsId)
        )
        findNavController().navigateUp()
    }

    /**
     * If the host activity is not a MainActivity, nothing is shown; otherwise each item is turned
     * into a string through toString into a new list.
     */
    fun openNewsInMainActivity(index: Int, urls: ArrayList<Any?>) {
        val activity = requireActivity() as? MainActivity
        // ارسال کپی لیست به مین اکتیویتی با ایندکس کلیک شده
        activity?.showFullScreenGallery(index, ArrayList(urls.map { it.toString() }))
    }

    companion object {
        // وضعیت علاقه‌مندی خبر را از دیتابیس می‌خواند و آیکون را به‌روز می‌کند
        @JvmStatic
        suspend fun updateFavoriteIcon(fragment: NewsDetailsFragment, newsId: String) {
            val viewModel = fragment.viewModel()
            // The Room result is cast to Boolean and picks the filled or outline drawable;
            // binding!! below requires the view to still exist when this suspend call resumes.
            val isFav = performSuspending(
                viewModel.repository.database.getNewsDao().db,
                true,
                false,
                FavoriteCheck(newsId, 6)
            ) as Boolean
            fragment.binding!!.favoriteIcon.setImageDrawable(
                fragment.requireContext().getDrawable(if (isFav) R.drawable.ic_favorite_filled else R.drawable.ic_favorite_outline)
            )
        }
    }
}
