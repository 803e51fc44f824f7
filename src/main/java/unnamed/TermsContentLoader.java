/*
 * Coroutine body that turns a raw terms string into the fragment's content list. invoke builds a
 * fresh copy through create and runs invokeSuspend at once. invokeSuspend decodes the string as
 * EditorJsContent and then either fills the RecyclerView or shows the error view. Along the way it
 * writes directly into the fragment's imageUrls, galleryAdapter and binding views.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.data.remote.models.BlockDataParsed;
import ir.fentatra.cartech.data.remote.models.EditorBlock;
import ir.fentatra.cartech.data.remote.models.EditorJsContent;
import ir.fentatra.cartech.data.remote.models.EditorJsContentKt;
import ir.fentatra.cartech.presentation.ui.profile.terms.TermsAndConditionFragment;

import java.util.ArrayList;

public final class TermsContentLoader extends LambdaBase implements Function2 {
    public final TermsAndConditionFragment fragment;
    public final String rawContent;
    /**
     * scope is set only by create and read at the start of invokeSuspend.
     */
    public Object scope;

    public TermsContentLoader(TermsAndConditionFragment termsAndConditionFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = termsAndConditionFragment;
        this.rawContent = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets a new instance carrying the same fragment and content, with the receiver
        // scope stored on it; this instance is left unchanged.
        TermsContentLoader termsContentLoader = new TermsContentLoader(this.fragment, this.rawContent, continuation);
        termsContentLoader.scope = obj;
        return termsContentLoader;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TermsContentLoader termsContentLoader = (TermsContentLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body has no suspension points, so invokeSuspend finishes within this call and Unit
        // is returned.
        termsContentLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object decoded;
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ResultKt.checkFailure(obj);
        // A new Json instance is built for each run from ConfigLambda(27)'s configuration.
        Json json = FlowKt.createJson$default(new ConfigLambda(27));
        String str = this.rawContent;
        Object success = null;
        // Any parse error becomes a ResultFailure, so malformed content shows the error view
        // instead of throwing.
        try {
            decoded = (EditorJsContent) json.decodeFromString(EditorJsContent.Companion.serializer(), str);
        } catch (Throwable th) {
            decoded = new ResultFailure(th);
        }
        // Failure is detected by type: anything other than ResultFailure is the decoded content.
        // Otherwise success stays null and the error branch runs.
        if (!(decoded instanceof ResultFailure)) {
            success = decoded;
        }
        EditorJsContent editorJsContent = (EditorJsContent) success;
        if (editorJsContent != null) {
            TermsAndConditionFragment termsAndConditionFragment = this.fragment;
            // imageUrls is replaced rather than appended to, so a second run does not duplicate
            // URLs. It collects the file URL of each image block, in block order.
            termsAndConditionFragment.imageUrls = new ArrayList();
            for (EditorBlock block : editorJsContent.getBlocks()) {
                BlockDataParsed parsed = EditorJsContentKt.parsedData(block);
                if (parsed instanceof BlockDataParsed.Image) {
                    termsAndConditionFragment.imageUrls.add(((BlockDataParsed.Image) parsed).getFile().getUrl());
                }
            }
            // The adapter receives every block, the image URL list and
            // TermsFragmentAction(fragment, 1) as its callback.
            termsAndConditionFragment.galleryAdapter = new EditorBlockAdapter(editorJsContent.getBlocks(), termsAndConditionFragment.imageUrls, new TermsFragmentAction(termsAndConditionFragment, 1));
            PrivacyBinding privacyBinding = termsAndConditionFragment.binding;
            // A null binding skips all view work, although imageUrls and galleryAdapter have
            // already been replaced by this point.
            if (privacyBinding != null) {
                RecyclerView recyclerView = privacyBinding.contentList;
                recyclerView.setLayoutManager(new LinearLayoutManager(termsAndConditionFragment.requireContext()));
                recyclerView.setAdapter(termsAndConditionFragment.galleryAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                PrivacyBinding privacyBinding2 = termsAndConditionFragment.binding;
                if (privacyBinding2 != null) {
                    // 8 is View.GONE and 0 is View.VISIBLE, so the loading and error views hide
                    // and the list shows.
                    privacyBinding2.loadingView.setVisibility(8);
                    privacyBinding2.errorView.setVisibility(8);
                    privacyBinding2.contentList.setVisibility(0);
                }
            }
        } else {
            PrivacyBinding privacyBinding3 = this.fragment.binding;
            if (privacyBinding3 != null) {
                // On a decode failure the loading view hides and the error view shows; the list
                // keeps whatever visibility it had.
                privacyBinding3.loadingView.setVisibility(8);
                privacyBinding3.errorView.setVisibility(0);
            }
        }
        return Unit.INSTANCE;
    }
}
