package ch.welnezo.shared;

import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ch.welnezo.shared.exts.ContextExtsKt;
import ch.welnezo.shared.exts.ViewComponentExtKt;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import kotlin.Unit;

/**
 * Screen with an injected view model: dependencies are injected before onCreate, the view model's
 * dialogs, toasts and snackbars are shown, and its work is cleaned up with the screen.
 */
public abstract class BaseActivity<VM extends BaseViewModel> extends AppCompatActivity {
    private VM viewModel;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private ProgressDialog progressDialog;

    protected abstract void injectDependencies();

    public abstract String getEnglishScreenName();

    /** Id of the view that snackbars are shown in; -1 for the window content. */
    public int getSnackBarContainer() {
        return -1;
    }

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        injectDependencies();
        super.onCreate(savedInstanceState);
        ViewComponentExtKt.observeUiEvents(this, disposable -> {
            addDisposable(disposable);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        disposables.clear();
        dismissProgressDialog();
        if (viewModel != null) viewModel.cleanUp();
        super.onDestroy();
    }

    public void showOrUpdateProgressDialog(String message) {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.setMessage(message);
        } else {
            progressDialog = ContextExtsKt.showProgressDialog(this, "", message);
        }
    }

    public void dismissProgressDialog() {
        if (progressDialog != null) progressDialog.dismiss();
        progressDialog = null;
    }
}
