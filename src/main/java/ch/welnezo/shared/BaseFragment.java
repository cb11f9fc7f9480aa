package ch.welnezo.shared;

import androidx.fragment.app.Fragment;

/** Fragment with a view model, whose UI events its BaseActivity host shows. */
public abstract class BaseFragment<VM extends BaseViewModel> extends Fragment {
    private VM viewModel;

    public VM getViewModel() {
        return viewModel;
    }

    public void setViewModel(VM viewModel) {
        this.viewModel = viewModel;
    }

    /** Id of the view that snackbars are shown in; -1 for the fragment's view. */
    public int getSnackBarContainer() {
        return -1;
    }
}
