/*
 * Suspend-lambda body that parses the privacy-policy content JSON, collects the URL of every image
 * block, and shows the parsed blocks in the fragment's list. create makes a fresh copy bound to a
 * scope value and continuation, and invoke runs that copy at once. invokeSuspend does all the work
 * in one pass with no suspension point. Results go into the fragment's imageUrls and
 * galleryAdapter, and views change only while the fragment's binding is non-null.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ir.fentatra.cartech.data.remote.models.BlockDataParsed;
import ir.fentatra.cartech.data.remote.models.EditorBlock;
import ir.fentatra.cartech.data.remote.models.EditorJsContent;
import ir.fentatra.cartech.data.remote.models.EditorJsContentKt;
import ir.fentatra.cartech.presentation.ui.profile.terms.PrivacyPolicyFragment;

import java.util.ArrayList;
import java.util.Iterator;

public final class PrivacyPolicyImageLoader extends LambdaBase implements TwoArgFunction {
    /**
     * Holds the value passed to create.
     */
    public Object scope;

    public final PrivacyPolicyFragment fragment;
    
    public final String contentJson;

    public PrivacyPolicyImageLoader(PrivacyPolicyFragment fragment, String contentJson, SuspendContinuation continuation) {
        // Arity 2 and the continuation go to LambdaBase.
        super(2, continuation);
        this.fragment = fragment;
        this.contentJson = contentJson;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation completion) {
        // A new instance per call gives each invocation its own scope and continuation while
        // sharing the fragment and JSON.
        PrivacyPolicyImageLoader loader = new PrivacyPolicyImageLoader(fragment, contentJson, completion);
        
        loader.scope = value;
        return loader;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Builds a fresh instance and runs invokeSuspend on it with the Unit value as the incoming
        // result.
        return ((PrivacyPolicyImageLoader) create((CoroutineScopeRef) p1, (SuspendContinuation) p2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineScopeRef scope = (CoroutineScopeRef) this.scope;
        // A failed incoming result is rethrown before any parsing happens.
        ResultChecks.throwOnFailure(result);
        
        JsonCodec json = JsonCodecFactory.create(new ConfigLambda(5));
        String jsonString = contentJson;
        Object parsedContent;
        
        // A parse failure is wrapped in ErrorResult and treated as null below. Bad JSON then
        // hides the loading view and shows the error view instead.
        try {
            parsedContent = (EditorJsContent) json.decode(EditorJsContent.Companion.serializer(), jsonString);
        } catch (Throwable ex) {
            parsedContent = new ErrorResult(ex);
        }
        
        EditorJsContent editorContent = (EditorJsContent) ((parsedContent instanceof ErrorResult) ? null : parsedContent);
        
        if (editorContent != null) {
            // A fresh list replaces fragment.imageUrls before the loop, so URLs from an earlier
            // run are not kept.
            ArrayList images = new ArrayList();
            fragment.imageUrls = images;
            Iterator iterator = editorContent.getBlocks().iterator();
            
            while (iterator.hasNext()) {
                Object block = iterator.next();
                // Each block is parsed and only Image blocks contribute, in block order. Blocks
                // paragraph, image A, header, image B give [A, B].
                Object blockData = EditorJsContentKt.parsedData((EditorBlock) block);
                
                if (blockData instanceof BlockDataParsed.Image) {
                    PrivacyPolicyFragment owner = fragment;
                    String imgUrl = ((BlockDataParsed.Image) blockData).getFile().getUrl();
                    
                    owner.imageUrls.add(imgUrl);
                }
            }
            
            // The adapter gets every block, the collected image URLs, and a PrivacyPolicyAction
            // built with this fragment.
            fragment.galleryAdapter = new EditorBlockAdapter(editorContent.getBlocks(), fragment.imageUrls, new PrivacyPolicyAction(fragment, 1));
            PrivacyPolicyFragment target = fragment;
            PrivacyBinding binding = target.binding;
            
            // With no binding, nothing is shown, but the adapter and URL list are still stored on
            // the fragment.
            if (binding != null) {
                RecyclerView recyclerView = binding.recyclerView;
                
                recyclerView.setLayoutManager(new LinearLayoutManager(target.requireContext()));
                recyclerView.setAdapter(target.galleryAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                
                PrivacyBinding binding2 = fragment.binding;
                if (binding2 != null) {
                    // 8 and 0 are View.GONE and View.VISIBLE: the loading and placeholder views
                    // are hidden and the list is shown.
                    binding2.loadingView.setVisibility(8);
                    binding2.placeholderView.setVisibility(8);
                    binding2.recyclerView.setVisibility(0);
                }
            }
        } else {
            PrivacyBinding errorBinding = fragment.binding;
            if (errorBinding != null) {
                // On a parse failure the loading view is hidden and the error view shown.
                // imageUrls and galleryAdapter are left as they were.
                errorBinding.loadingView.setVisibility(8);
                errorBinding.errorView.setVisibility(0);
            }
        }
        
        return UnitValue.INSTANCE;
    }
}
