/*
 * Shows a full-screen pager of images on black, one page per URL, each page loading its image off
 * the main thread through a shared OkHttp client and drawing it once decoded. A position label and
 * a close glyph that calls onClose sit over the pages. loadImage turns any failure into null, so a
 * page that can't load stays blank.
 */
@file:JvmName("ImagePager")

package unnamed

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * The full-screen gallery (ImageGalleryFragment): swipes through [urls] starting at
 * [selectedIndex] (kept within the list), with the position ("2 / 5") and a close button that
 * calls [onClose].
 */
@Composable
fun show(urls: List<String>, selectedIndex: Int, onClose: () -> Unit) {
    // Clamps the start page into the list; e.g. selectedIndex 7 with 5 URLs starts at page 4, and
    // an empty list gives page 0 with no pages.
    val pagerState = rememberPagerState(initialPage = selectedIndex.coerceIn(0, maxOf(urls.size - 1, 0))) { urls.size }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxSize()) { page ->
            val url = urls[page]
            // Keyed by url, so a page reloads only when its URL changes; the value stays null
            // until loaded, and nothing is drawn meanwhile.
            val bitmap by produceState<ImageBitmap?>(null, url) {
                value = withContext(Dispatchers.IO) { loadImage(url) }
            }
            bitmap?.let {
                Image(it, contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
            }
        }
        // Hidden for an empty list, where the label would read "1 / 0".
        if (urls.isNotEmpty()) {
            BasicText(
                "${pagerState.currentPage + 1} / ${urls.size}",
                Modifier.align(Alignment.BottomCenter).padding(24.dp),
                style = TextStyle(color = Color.White, fontSize = 16.sp),
            )
        }
        // The padding after clickable widens the tap area around the glyph, inside the outer 16dp
        // margin.
        BasicText(
            "✕",
            Modifier.align(Alignment.TopEnd).padding(16.dp).clickable(onClickLabel = "بستن", onClick = onClose).padding(8.dp),
            style = TextStyle(color = Color.White, fontSize = 24.sp),
        )
    }
}

/**
 * One client, created on first use and shared by every page's load.
 */
private val imageClient by lazy { OkHttpClient() }

/** Fetches and decodes the image at [url]; null when it can't be had. */
internal fun loadImage(url: String): ImageBitmap? = runCatching {
    // execute blocks, so the pager calls this on the IO dispatcher; use closes the response on
    // every path, and a non-2xx status, a missing body, undecodable bytes or a thrown error each
    // give null.
    imageClient.newCall(Request.Builder().url(url).build()).execute().use { response ->
        if (!response.isSuccessful) null else BitmapFactory.decodeStream(response.body?.byteStream())?.asImageBitmap()
    }
}.getOrNull()
