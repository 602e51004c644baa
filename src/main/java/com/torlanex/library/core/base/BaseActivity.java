/*
 * Base for pages built from a view binding and a view model named as type arguments. onCreate
 * finds both classes by reflection, inflates the binding through its static inflate and sets its
 * root as the content. It gets the model from ViewModelProvider, lets it subscribe and ties its
 * loading flag to a loading dialog. Last, it runs the three subclass hooks in their fixed order.
 */
package com.torlanex.library.core.base;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jz.scaffold.popup.dialogfragment.LoadingDialogFragment;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A page made of a view binding (VB, inflated with its inflate(LayoutInflater)) and a view model
 * (VM). After both are made it calls preActive, subscribeObserver and dataObserve; it shows the
 * loading dialog while the model says so.
 */
public abstract class BaseActivity<VB extends ViewBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected VB mViewBinding;
    protected VM mViewModel;
    private LoadingDialogFragment loadingDialog;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type[] types = typeArguments();
        try {
            mViewBinding = (VB) ((Class<?>) types[0]).getMethod("inflate", LayoutInflater.class)
                    .invoke(null, getLayoutInflater());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot inflate " + types[0], e);
        }
        setContentView(mViewBinding.getRoot());
        // ViewModelProvider keeps the model across configuration changes, so after a rotation this
        // returns the same instance.
        mViewModel = new ViewModelProvider(this).get((Class<VM>) types[1]);
        mViewModel.subscribeEvent();
        // The flag is observed before the hooks, so a loading state they set shows. Its first
        // value, false, does nothing.
        mViewModel.loading.observe(this, this::showLoading);
        preActive();
        subscribeObserver();
        dataObserve();
    }

    /** The VB and VM the subclass names. */
    private Type[] typeArguments() {
        Class<?> type = getClass();
        // Climbs to the class that extends BaseActivity directly, since only it names VB and VM.
        // That class must give concrete classes, or the casts of index 0 and 1 to Class fail.
        while (type.getSuperclass() != BaseActivity.class) {
            type = type.getSuperclass();
        }
        return ((ParameterizedType) type.getGenericSuperclass()).getActualTypeArguments();
    }

    private void showLoading(boolean show) {
        // Showing after onSaveInstanceState would throw, so the dialog is skipped then; the null
        // check keeps a second dialog from stacking.
        if (show && loadingDialog == null && !getSupportFragmentManager().isStateSaved()) {
            loadingDialog = new LoadingDialogFragment();
            loadingDialog.show(getSupportFragmentManager(), "loading");
        } else if (!show && loadingDialog != null) {
            // State loss is allowed so that hiding never throws after the state is saved.
            loadingDialog.dismissAllowingStateLoss();
            loadingDialog = null;
        }
    }

    /** Sets up the views. */
    protected void preActive() {
    }

    /** Follows the view model's data. */
    protected void subscribeObserver() {
    }

    /** Loads the page's data. */
    protected void dataObserve() {
    }

    /** The status bar in the theme's colorPrimaryDark. */
    protected void setStatusBarColor() {
        TypedValue value = new TypedValue();
        // Only a resolved attribute changes the bar, and a theme without colorPrimaryDark leaves
        // it as it is. onCreate never calls this; the page must call it itself.
        if (getTheme().resolveAttribute(androidx.appcompat.R.attr.colorPrimaryDark, value, true)) {
            getWindow().setStatusBarColor(value.data);
        }
    }
}
