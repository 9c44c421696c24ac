/*
 * Drives the edit screen's four type buttons from the view model's currentType LiveData: the
 * button whose number matches the value gets one rounded shape and the other three get another.
 * Setters and LiveData changes only set bits in mDirtyFlags and request a rebind; executeBindings
 * later takes and clears those bits, ties an observer to currentType and derives each background.
 * Each button's click goes through a numbered OnClickListener into _internalCallbackOnClick, which
 * passes that number to setCurrentType on the model. All other views are only located through
 * sViewsWithIds and exposed as fields.
 */
package com.example.module_hp_bqb_diy.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_bqb_diy.BR;
import com.example.module_hp_bqb_diy.R;
import com.example.module_wy_bqb.generated.callback.OnClickListener;

public class ActivityHpBqbDiyEditBindingImpl extends ActivityHpBqbDiyEditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 to 4 are absent here
        // because they are the root and the four views the bindings write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.return_tb, 5);
        sViewsWithIds.put(R.id.bian_qian_title, 6);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_save, 7);
        sViewsWithIds.put(R.id.font_info_rl, 8);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_select, 9);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_box1, 10);
        sViewsWithIds.put(R.id.diy_main_rv1, 11);
        sViewsWithIds.put(R.id.diy_main_rv2, 12);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_box2, 13);
        sViewsWithIds.put(R.id.haq_qm_edit_et, 14);
        sViewsWithIds.put(R.id.diy_edit_text_rv1, 15);
        sViewsWithIds.put(R.id.diy_edit_text_rv2, 16);
        sViewsWithIds.put(R.id.hp_bqb_diy_edit_add, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;
    // dirty flags: 0x1 data.currentType, 0x2 data, 0x4 full rebind
    private  long mDirtyFlags = -1L;

    public ActivityHpBqbDiyEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 18 slots, 0 through 17, matching the highest index listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityHpBqbDiyEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 is the single observed value, currentType, tracked as local field 0;
        // each bindings index must match the slot assigned in sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags only served to locate these views during mapBindings, so they are cleared.
        this.hpBqbDiyEditType1.setTag(null);
        this.hpBqbDiyEditType2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 4);
        // Each listener carries its source id, 1 to 4, which _internalCallbackOnClick uses to pick
        // the type to set.
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Forces the first executeBindings to run every branch, attaching listeners and drawing
        // backgrounds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, since 0x4 alone already satisfies every mask
                // tested in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any flag is set; executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the data variable is known; any other id returns false so callers can tell it was
        // not applied.
        if (BR.data == variableId) {
            setData((com.example.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.example.lib_base.viewModel.BaseViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the model itself as replaced, so executeBindings re-reads currentType
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the currentType LiveData tied in executeBindings; no other
                // field is observed.
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // Only a whole-value change counts; any other field id returns false and asks for no
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving during binding sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType = null;
        java.lang.Integer DataCurrentTypeGetValue = null;
        int safeUnboxDataCurrentTypeGetValue = 0;
        boolean dataCurrentTypeInt1 = false;
        boolean dataCurrentTypeInt2 = false;
        boolean dataCurrentTypeInt3 = false;
        boolean dataCurrentTypeInt4 = false;
        int yuanjiao4Shape = 0;
        int yuanjiao5Shape = 0;
        int type1Background = 0;
        int type2Background = 0;
        int type3Background = 0;
        int type4Background = 0;
        com.example.lib_base.viewModel.BaseViewModel Data = mData;

        // 0x7 covers a currentType change, a new model or a full rebind; any of them re-reads the
        // value.
        if ((dirtyFlags & 0x7L) != 0) {
                if (Data != null) {
                    // read Data.getCurrentType()
                    DataCurrentType = Data.getCurrentType();
                }
                // Ties local field 0 to the LiveData just read, so its later value changes reach
                // onFieldChange.
                updateLiveDataRegistration(0, DataCurrentType);

                if (DataCurrentType != null) {
                    // read Data.getCurrentType().getValue()
                    DataCurrentTypeGetValue = DataCurrentType.getValue();
                }
                // read ViewDataBinding.safeUnbox(Data.getCurrentType().getValue())
                safeUnboxDataCurrentTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DataCurrentTypeGetValue);

                // A null model, field or value unboxes to 0, which matches none of 1 to 4, so
                // every button then gets the plain shape.
                dataCurrentTypeInt3 = (safeUnboxDataCurrentTypeGetValue) == (3);
                dataCurrentTypeInt1 = (safeUnboxDataCurrentTypeGetValue) == (1);
                dataCurrentTypeInt4 = (safeUnboxDataCurrentTypeGetValue) == (4);
                dataCurrentTypeInt2 = (safeUnboxDataCurrentTypeGetValue) == (2);
            // Each test adds one branch bit per type: 0x10 or 0x8 for type 1, 0x40 or 0x20 for
            // type 2, 0x100 or 0x80 for type 3, 0x400 or 0x200 for type 4, the higher bit meaning
            // selected.
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataCurrentTypeInt3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataCurrentTypeInt1) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataCurrentTypeInt4) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if (dataCurrentTypeInt2) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }

        // 0x2a8 joins the four not-selected bits; e.g. type 2 sets 0x8, 0x40, 0x80 and 0x200, so
        // both this mask and 0x550 match and both shapes load.
        if ((dirtyFlags & 0x2a8L) != 0) {
                yuanjiao5Shape = R.drawable.module_hp_bqb_diy_yuanjiao5_shape;
        }
        // 0x550 joins the four selected bits; with no type selected it stays unmatched and
        // yuanjiao4Shape stays 0, though no button then picks it.
        if ((dirtyFlags & 0x550L) != 0) {
                yuanjiao4Shape = R.drawable.module_hp_bqb_diy_yuanjiao4_shape;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // the selected type gets the highlighted shape
                type1Background = dataCurrentTypeInt1 ? yuanjiao4Shape : yuanjiao5Shape;
                type2Background = dataCurrentTypeInt2 ? yuanjiao4Shape : yuanjiao5Shape;
                type3Background = dataCurrentTypeInt3 ? yuanjiao4Shape : yuanjiao5Shape;
                type4Background = dataCurrentTypeInt4 ? yuanjiao4Shape : yuanjiao5Shape;
        }
        // Listeners are attached only on a full rebind, since the callback fields are final and
        // never change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.hpBqbDiyEditType1.setOnClickListener(mCallback1);
            this.hpBqbDiyEditType2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
        // Backgrounds are reapplied on any currentType, model or full change, e.g. type 2 gives
        // the second button yuanjiao4 and the other three yuanjiao5.
        if ((dirtyFlags & 0x7L) != 0) {
            this.hpBqbDiyEditType1.setBackgroundResource(type1Background);
            this.hpBqbDiyEditType2.setBackgroundResource(type2Background);
            this.mboundView3.setBackgroundResource(type3Background);
            this.mboundView4.setBackgroundResource(type4Background);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.example.lib_base.viewModel.BaseViewModel data = mData;



        // sourceId is the number given to each OnClickListener, so ids 1 to 4 set the matching
        // type and a null model makes the click do nothing; the highlight is redrawn only once
        // currentType reports a change through onFieldChange.
        switch(sourceId) {
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(4);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(2);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(3);
                }
                break;
            }
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                // data != null
                if (dataJavaLangObjectNull) {




                    data.setCurrentType(1);
                }
                break;
            }
        }
    }
}
