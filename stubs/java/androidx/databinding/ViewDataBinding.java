/*
 * Stand-in for androidx.databinding:databinding-runtime (ViewDataBinding), which no registry here
 * serves. Written from what the generated bindings of this app call: it maps the views of a bound
 * layout, runs executeBindings on the main thread when asked to rebind, and observes LiveData
 * fields with the binding's lifecycle owner.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements Observable {
    private static final Handler UI_HANDLER = new Handler(Looper.getMainLooper());

    private final View mRoot;
    private final LiveData<?>[] mLiveData;
    private final Observer<?>[] mObservers;
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    /**
     * bindingComponent is ignored here; the library keeps it and throws IllegalArgumentException
     * for an object that is not a DataBindingComponent.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mLiveData = new LiveData<?>[localFieldCount];
        mObservers = new Observer<?>[localFieldCount];
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
        // A call made while executeBindings is still running runs it again at once if bindings are
        // pending; the library defers that case through requestRebind and also runs its rebind
        // callbacks.
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /** Schedules executeBindings on the main thread, once, however often it is asked for. */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // Posts even while the lifecycle owner is below STARTED, where the library waits for the
        // owner to start.
        UI_HANDLER.post(mRebindRunnable);
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        mLifecycleOwner = lifecycleOwner;
        for (int i = 0; i < mLiveData.length; i++) {
            if (mLiveData[i] != null) {
                observe(i);
            }
        }
    }

    /** Watches the LiveData as local field localFieldId; a change marks the field and rebinds. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mLiveData[localFieldId] == observable) {
            return false;
        }
        removeObserver(localFieldId);
        mLiveData[localFieldId] = observable;
        if (observable != null) {
            observe(localFieldId);
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    private void removeObserver(int localFieldId) {
        if (mObservers[localFieldId] != null) {
            ((LiveData<Object>) mLiveData[localFieldId]).removeObserver((Observer<Object>) mObservers[localFieldId]);
            mObservers[localFieldId] = null;
        }
    }

    @SuppressWarnings("unchecked")
    private void observe(int localFieldId) {
        if (mLifecycleOwner == null) {
            return;
        }
        removeObserver(localFieldId);
        LiveData<Object> liveData = (LiveData<Object>) mLiveData[localFieldId];
        Observer<Object> observer = value -> {
            if (onFieldChange(localFieldId, liveData, 0)) {
                requestRebind();
            }
        };
        mObservers[localFieldId] = observer;
        liveData.observe(mLifecycleOwner, observer);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPropertyChanged(this, fieldId);
        }
    }

    protected void setRootTag(View view) {
        DataBindingUtil.remember(view, this);
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(view, layoutId, (DataBindingComponent) bindingComponent);
    }

    /**
     * Fills slot 0 with the root, a view tagged "binding_n" into slot n and a view whose id is in
     * viewsWithIds into that slot.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        int index = -1;
        // The root always takes slot 0 and includes is never read; the library takes the root's
        // slot from its layout tag and skips views that already carry a binding.
        if (isRoot) {
            index = 0;
        } else if (tag instanceof String && ((String) tag).startsWith("binding_")) {
            index = Integer.parseInt(((String) tag).substring("binding_".length()));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                mapBindings(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }

    /** Layouts included with a binding of their own; no layout of this app has any. */
    protected static class IncludedLayouts {
    }
}
