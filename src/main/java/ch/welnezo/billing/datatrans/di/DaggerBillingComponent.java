/*
 * Assembles the billing component: a builder gathers a Context and a Retrofit, and build() checks
 * both before creating the component. The component wires the two module factories together,
 * billing-client factory first and then the DataTransService that consumes it. Both are wrapped in
 * DoubleCheck, so each is created lazily on first request and reused for the life of that
 * component instance.
 */
package ch.welnezo.billing.datatrans.di;

import android.app.Activity;
import android.content.Context;

import ch.welnezo.billing.datatrans.service.BillingClientFactory;
import ch.welnezo.billing.datatrans.service.DataTransService;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DaggerBillingComponent {
  private DaggerBillingComponent() {
  }

  public static BillingComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Setters may be called in any order, and a later call replaces the earlier value; build() needs
   * both to have been set.
   */
  private static final class Builder implements BillingComponent.Builder {
    private Context bindContext;

    private Retrofit bindRetrofit;

    @Override
    public Builder bindContext(Context context) {
      // checkNotNull throws NullPointerException right away, so a null context is rejected at the
      // setter instead of at build().
      this.bindContext = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder bindRetrofit(Retrofit retrofit) {
      this.bindRetrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public BillingComponent build() {
      // checkBuilderRequirement throws IllegalStateException naming the missing type if its setter
      // was never called.
      Preconditions.checkBuilderRequirement(bindContext, Context.class);
      Preconditions.checkBuilderRequirement(bindRetrofit, Retrofit.class);
      // Each build() creates a new BillingModule and component, so two components built separately
      // do not share their cached services.
      return new BillingComponentImpl(new BillingModule(), bindContext, bindRetrofit);
    }
  }

  private static final class BillingComponentImpl implements BillingComponent {
    private final BillingComponentImpl billingComponentImpl = this;

    private Provider<DataTransService> provideDataTransReactiveProvider;

    private Provider<BillingClientFactory> provideBillingFactoryProvider;

    private BillingComponentImpl(BillingModule billingModuleParam, Context bindContextParam,
        Retrofit bindRetrofitParam) {

      initialize(billingModuleParam, bindContextParam, bindRetrofitParam);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BillingModule billingModuleParam, final Context bindContextParam,
        final Retrofit bindRetrofitParam) {
      // The billing-factory provider is assigned inside the argument list, so it exists before the
      // DataTransService factory captures it. Both DoubleCheck wrappers make each object lazy and
      // built at most once per component.
      this.provideDataTransReactiveProvider = DoubleCheck.provider(BillingModule_ProvideDataTransReactiveFactory.create(billingModuleParam, provideBillingFactoryProvider = DoubleCheck.provider(BillingModule_ProvideBillingFactoryFactory.create(billingModuleParam))));
    }

    @Override
    public DataTransService exposeDataTransReactive() {
      // Repeated calls return the same DataTransService instance, because this provider is
      // DoubleCheck-wrapped.
      return provideDataTransReactiveProvider.get();
    }

    @Override
    public void inject(Activity activity) {
    }
  }
}
