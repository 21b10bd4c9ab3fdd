/*
 * Binds the chat bot fragment layout: it maps the layout's views into slots, passes them to
 * ChatBotFragmentBinding, and tracks pending work in dirty flags guarded by synchronizing on this.
 * The view model is the only variable. invalidateAll marks work as pending and requestRebind asks
 * the runtime to run executeBindings, which clears the flags.
 */
package com.galteren.android.player.module.databinding;
import com.galteren.android.player.module.R;
import com.galteren.android.player.module.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ChatBotFragmentBindingImpl extends ChatBotFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id gets a slot in the bindings array. Slot 0 is kept for the tagged root, so 8
        // slots are passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.erv_chat_bot, 1);
        sViewsWithIds.put(R.id.cl_next_action_container, 2);
        sViewsWithIds.put(R.id.btn_first_option, 3);
        sViewsWithIds.put(R.id.btn_second_option, 4);
        sViewsWithIds.put(R.id.btn_third_option, 5);
        sViewsWithIds.put(R.id.fl_bottom_view_holder, 6);
        sViewsWithIds.put(R.id.interaction_view, 7);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ChatBotFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChatBotFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are positional, so each cast slot must match the parameter in the same
        // position; for example, slot 1 is the auto-scrolling list.
        super(bindingComponent, root, 0
            , (com.galteren.android.core.lib.presentation.view.button.AppMaterialButton) bindings[3]
            , (com.galteren.android.core.lib.presentation.view.button.AppMaterialButton) bindings[4]
            , (com.galteren.android.core.lib.presentation.view.button.AppMaterialButton) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (com.galteren.android.player.module.wls.chatbot.AutoScrollEpoxyRecyclerView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (com.galteren.android.player.module.wls.chatbot.ChatBotInteractionView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the layout tag on the root container once its views have been mapped.
        this.llChatBotContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 in the mapping below. It replaces the all-ones starting value, so work
                // stays flagged as pending until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: BR.viewModel, which is 1, is accepted; any other id, such as BR._all, returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.galteren.android.player.module.wls.chatbot.ChatBotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.galteren.android.player.module.wls.chatbot.ChatBotViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting happen under one lock, so a flag set by another thread lands
            // either before the read or after the reset.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
