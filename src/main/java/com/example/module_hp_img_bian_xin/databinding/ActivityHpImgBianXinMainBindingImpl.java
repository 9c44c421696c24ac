/*
 * Binds the main layout to a BaseViewModel kept in mData. Four text views act as a type selector:
 * their backgrounds follow the model's currentType LiveData, and their clicks write a new type
 * back into it. setData, a LiveData change or invalidateAll sets a dirty bit and asks for a
 * rebind. executeBindings then reads currentType, gives the matching view the highlighted drawable
 * and the others the plain one, and attaches the click listeners on a full invalidate. Bits 0x1,
 * 0x2 and 0x4 mark a currentType change, a new model and a full invalidate; higher bits record
 * which way each type comparison went.
 */
package com.example.module_hp_img_bian_xin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.example.module_hp_img_bian_xin.BR;
import com.example.module_hp_img_bian_xin.R;

public class ActivityHpImgBianXinMainBindingImpl extends ActivityHpImgBianXinMainBinding implements com.example.module_wy_bqb.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 to 4 are the root and the four selector text views, which have no entry here;
        // slots 5 to 18 are the views passed to the parent constructor.
        sViewsWithIds.put(R.id.ai_hui_detail_rv, 5);
        sViewsWithIds.put(R.id.return_tb, 6);
        sViewsWithIds.put(R.id.customs_tb_title, 7);
        sViewsWithIds.put(R.id.explain_bt, 8);
        sViewsWithIds.put(R.id.mainImageView, 9);
        sViewsWithIds.put(R.id.globalRestoreSeekBar, 10);
        sViewsWithIds.put(R.id.hint_tv, 11);
        sViewsWithIds.put(R.id.gridLayout, 12);
        sViewsWithIds.put(R.id.restoreBtn, 13);
        sViewsWithIds.put(R.id.undoBtn, 14);
        sViewsWithIds.put(R.id.redoBtn, 15);
        sViewsWithIds.put(R.id.select_bt, 16);
        sViewsWithIds.put(R.id.submit_bt, 17);
        sViewsWithIds.put(R.id.bannerContainer, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityHpImgBianXinMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots are the five views not in the table plus the fourteen listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityHpImgBianXinMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding watches; local field 0 is
        // data.currentType.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.SeekBar) bindings[10]
            , (androidx.gridlayout.widget.GridLayout) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (org.wysaid.view.ImageGLSurfaceView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.example.module_wy_bqb.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.example.module_wy_bqb.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.example.module_wy_bqb.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.example.module_wy_bqb.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 on its own still passes the 0x7 test in executeBindings, so a full
                // invalidate both recomputes the backgrounds and reattaches the listeners.
                mDirtyFlags = 0x4L;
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
        // Only the data variable is accepted; any other id returns false to tell the caller it was
        // not applied.
        if (BR.data == variableId) {
            setData((com.example.lib_base.viewModel.BaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.example.lib_base.viewModel.BaseViewModel Data) {
        // Bit 0x2 makes the next pass re-read currentType from the new model and move the LiveData
        // observer to it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // currentType is the only field registered, under id 0, so any other localFieldId
                // reports no change.
                return onChangeDataCurrentType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentType, int fieldId) {
        // Only a change to the whole LiveData value, BR._all, sets bit 0x1; returning true tells
        // the base class that a rebind is needed.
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // update sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataCurrentTypeGetValue1 = 0;
        java.lang.Integer dataCurrentTypeGetValue = null;
        boolean dataCurrentTypeEquals0 = false;
        boolean dataCurrentTypeEquals2 = false;
        boolean dataCurrentTypeEquals3 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentType = null;
        com.example.lib_base.viewModel.BaseViewModel data = mData;
        boolean dataCurrentTypeEquals1 = false;

        // Any of bits 0x1, 0x2 or 0x4 means currentType must be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.currentType
                    dataCurrentType = data.getCurrentType();
                }
                // Points local field 0's observer at the current LiveData, or drops it when data
                // is null, so later value changes reach onChangeDataCurrentType.
                updateLiveDataRegistration(0, dataCurrentType);


                // If data, currentType or its value is null, safeUnbox yields 0, so the type-0
                // view is treated as selected.
                if (dataCurrentType != null) {
                    // read data.currentType.getValue()
                    dataCurrentTypeGetValue = dataCurrentType.getValue();
                }

                // read ViewDataBinding.safeUnbox(data.currentType.getValue())
                dataCurrentTypeGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentTypeGetValue);


                // read (data.currentType.getValue()) == (3)
                dataCurrentTypeEquals3 = (dataCurrentTypeGetValue1) == (3);
                // read (data.currentType.getValue()) == (1)
                dataCurrentTypeEquals1 = (dataCurrentTypeGetValue1) == (1);
                // read (data.currentType.getValue()) == (0)
                dataCurrentTypeEquals0 = (dataCurrentTypeGetValue1) == (0);
                // read (data.currentType.getValue()) == (2)
                dataCurrentTypeEquals2 = (dataCurrentTypeGetValue1) == (2);
            // Each comparison sets one of two branch bits: 0x100 or 0x80 for type 3, 0x400 or
            // 0x200 for type 1, 0x40 or 0x20 for type 0, and 0x10 or 0x8 for type 2; these bits
            // decide which drawables load below.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeEquals3) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeEquals1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeEquals0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataCurrentTypeEquals2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        int drawableYuanjiao3Shape = 0;
        int drawableYuanjiao4Shape = 0;
        int ifDataCurrentTypeEquals3Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = 0;
        int ifDataCurrentTypeEquals0Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = 0;
        int ifDataCurrentTypeEquals1Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = 0;
        int ifDataCurrentTypeEquals2Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = 0;

        // 0x550 is 0x10 + 0x40 + 0x100 + 0x400, the four match bits; currentType 2, for example,
        // sets 0x10 and loads the highlighted shape.
        if ((dirtyFlags & 0x550L) != 0) {
                // some type matched: the highlighted shape is needed
                drawableYuanjiao3Shape = R.drawable.module_hp_img_bian_xin_yuanjiao3_shape;
        }
        // 0x2a8 is 0x8 + 0x20 + 0x80 + 0x200, the four no-match bits. A value outside 0 to 3, such
        // as 5, sets only these bits, so all four views get the plain shape.
        if ((dirtyFlags & 0x2a8L) != 0) {
                // some type did not match: the plain shape is needed
                drawableYuanjiao4Shape = R.drawable.module_hp_img_bian_xin_yuanjiao4_shape;
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // only the button of the current type gets the highlighted shape
                ifDataCurrentTypeEquals0Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = dataCurrentTypeEquals0 ? drawableYuanjiao3Shape : drawableYuanjiao4Shape;
                ifDataCurrentTypeEquals1Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = dataCurrentTypeEquals1 ? drawableYuanjiao3Shape : drawableYuanjiao4Shape;
                ifDataCurrentTypeEquals2Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = dataCurrentTypeEquals2 ? drawableYuanjiao3Shape : drawableYuanjiao4Shape;
                ifDataCurrentTypeEquals3Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape = dataCurrentTypeEquals3 ? drawableYuanjiao3Shape : drawableYuanjiao4Shape;

                // mboundView1 to mboundView4 stand for types 0 to 3 in order, the same order as
                // click callbacks 1 to 4.
                this.mboundView1.setBackgroundResource(ifDataCurrentTypeEquals0Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape);
                this.mboundView2.setBackgroundResource(ifDataCurrentTypeEquals1Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape);
                this.mboundView3.setBackgroundResource(ifDataCurrentTypeEquals2Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape);
                this.mboundView4.setBackgroundResource(ifDataCurrentTypeEquals3Drawable$yuanjiao3ShapeDrawable$yuanjiao4Shape);
        }
        // Listeners are set only on a full invalidate, which the constructor starts; setData and
        // LiveData changes leave them as they are.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
            this.mboundView3.setOnClickListener(mCallback3);
            this.mboundView4.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // mData is read once, so the null check and the setCurrentType call use the same model
        // even if setData runs in between.
        com.example.lib_base.viewModel.BaseViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // With no model bound, clicks do nothing.
        if (dataJavaLangObjectNull) {
            // callback n selects type n - 1
            switch (sourceId) {
                case 1:
                    data.setCurrentType(0);
                    break;
                case 2:
                    data.setCurrentType(1);
                    break;
                case 3:
                    data.setCurrentType(2);
                    break;
                case 4:
                    data.setCurrentType(3);
                    break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
