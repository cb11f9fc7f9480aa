/*
 * Shows an intro, a list of advantages, advice text and a website button, all with texts from the
 * view model, and opens the URLs the view model emits. The view model comes from a
 * DaggerInsertionComponent built in createViewModel. onCreate uses it right after super.onCreate,
 * so it must be set by then.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.insertion.domain.DaggerInsertionComponent;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionRedirectViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

public class InsertionRedirectActivity extends BaseActivity<IInsertionRedirectViewModel>
{
    @BindView(R.id.txtIntro) TextView mIntroText;
    @BindView(R.id.txtAdvantageTitle) TextView mAdvantageTitle;
    @BindView(R.id.vgAdvantageList) ViewGroup mAdvantageList;
    @BindView(R.id.txtAdvice) TextView mAdviceText;
    @BindView(R.id.txtToWebsite) TextView mToWebsiteText;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setTitle(mViewModel.textOfActionBar());
        setContentView(R.layout.activity_insertion_redirect);

        // Views must be bound before the texts below are set.
        ButterKnife.bind(this);


        mIntroText.setText(mViewModel.textOfInsertionIntro());
        mAdvantageTitle.setText(mViewModel.textOfAdvantageTitle());
        // The advice string is parsed as HTML, so its markup shows as styling rather than as raw
        // tags.
        mAdviceText.setText(Html.fromHtml(mViewModel.getHtmlTextOfProductsAdvice()));
        mToWebsiteText.setText(mViewModel.textOfToWebsiteButton());

        initAdvantages();

        // set font
        mAdvantageTitle.setTypeface(((App) getApplication()).typefaces.medium);
        mToWebsiteText.setTypeface(((App) getApplication()).typefaces.medium);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        addIoSubscription(mViewModel.onOpenUrl(), new OnNextSubscriber<String>(url -> {
            if (!url.startsWith("http://") && !url.startsWith("https://"))
            {
                url = "http://" + url;
            }

            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        }));
    }

    @Override
    protected void createViewModel()
    {
        // Builds a new component on each call from the application's AS24 component, then injects
        // this activity.
        DaggerInsertionComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @OnClick(R.id.btnToWebsite)
    void toWebsite()
    {
        // Asks the view model to create the insertion. URLs emitted through onOpenUrl are opened
        // by the subscription set up in onResume.
        mViewModel.createInsertion();
    }

    private void initAdvantages()
    {
        // Old rows are cleared first, so calling this again does not duplicate entries.
        mAdvantageList.removeAllViews();

        for (String adv : mViewModel.getAdvantages())
        {
            // Null or empty advantages get no row.
            if (!TextUtils.isEmpty(adv))
            {
                // Inflating against the parent without attaching gives the row its layout
                // parameters; addView then attaches it exactly once.
                final View item = LayoutInflater.from(this).inflate(R.layout.item_insertion_checklist, mAdvantageList, false);

                TextView value = item.findViewById(R.id.txtValue);
                value.setText(adv);

                mAdvantageList.addView(item);
            }
        }
    }

    @Override
    protected String englishScreenName()
    {
        return getString(R.string.screen_insertion_redirect);
    }
}
