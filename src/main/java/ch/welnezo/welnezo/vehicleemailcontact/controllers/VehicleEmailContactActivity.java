/*
 * Lets the user send a contact message about one vehicle. start packs the vehicle into the intent,
 * createViewModel reads it back and builds the view model for its id, and onCreate fills the four
 * fields from the view model's stored details. Send passes the field texts to the view model's
 * request and waits for one status code. Codes below 300 open the confirmation screen and close
 * this one; any higher code or error re-enables the button and shows a localized error on the
 * message field.
 */
package ch.welnezo.welnezo.vehicleemailcontact.controllers;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.presentation.contact.EmailConfirmationActivity;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.emailcontact.viewmodels.IEmailContactViewModel;
import ch.welnezo.welnezo.shared.vehicle.models.Vehicle;
import ch.welnezo.welnezo.shared.views.InputView;
import ch.welnezo.welnezo.vehicleemailcontact.DaggerVehicleEmailContactComponent;
import ch.welnezo.welnezo.vehicleemailcontact.VehicleEmailContactModule;

import rx.Subscriber;

/**
 * Mails the seller of a vehicle; on success the confirmation page follows.
 */
public class VehicleEmailContactActivity extends BaseActivity<IEmailContactViewModel> {
    /**
     * Key shared by start and createViewModel for the vehicle extra.
     */
    public static final String EXTRA_VEHICLE = "extra.vehicle";

    private Vehicle mVehicle;

    public static void start(Context context, Vehicle vehicle) {
        context.startActivity(new Intent(context, VehicleEmailContactActivity.class).putExtra(EXTRA_VEHICLE, vehicle));
    }

    @Override
    protected void createViewModel() {
        mVehicle = (Vehicle) getIntent().getSerializableExtra(EXTRA_VEHICLE);
        DaggerVehicleEmailContactComponent.builder()
                .vehicleEmailContactModule(new VehicleEmailContactModule(mVehicle.id))
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // onCreate dereferences mVehicle and mViewModel right after super.onCreate, so both must
        // be set by then.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vehicle_email_contact);
        setTitle(mVehicle.typeNameFull);
        input(R.id.edtName, "contact.name", mViewModel.getName());
        input(R.id.edtEmail, "contact.email", mViewModel.getEmail());
        input(R.id.edtPhone, "contact.phone", mViewModel.getPhone());
        input(R.id.edtMessage, "contact.message", "");
        findViewById(R.id.btnSend).setOnClickListener(this::send);
    }

    private InputView input(int id, String hintKey, String text) {
        InputView view = findViewById(id);
        // A null hint key makes this a plain view lookup, which text and the error path rely on. A
        // non-null key also sets the localized hint and the given text.
        if (hintKey != null) {
            view.setHint(mViewModel.localize(hintKey));
            view.setText(text);
        }
        return view;
    }

    private String text(int id) {
        return input(id, null, null).getText().toString();
    }

    private void send(View button) {
        // The button stays disabled while the request runs and is enabled again only on failure;
        // on success the activity finishes instead.
        button.setEnabled(false);
        addIoSubscription(mViewModel.request(text(R.id.edtName), text(R.id.edtEmail), text(R.id.edtPhone), text(R.id.edtMessage)),
                new Subscriber<Integer>() {
                    @Override
                    public void onNext(Integer code) {
                        // Example: 201 goes on to the confirmation screen, while 404 takes the
                        // same path as a thrown error.
                        if (code >= 300) {
                            onError(null);
                            return;
                        }
                        EmailConfirmationActivity.startActivity(VehicleEmailContactActivity.this, mVehicle);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        button.setEnabled(true);
                        input(R.id.edtMessage, null, null).setError(mViewModel.localize("contact.error"));
                    }

                    @Override
                    public void onCompleted() {
                    }
                });
    }
}
