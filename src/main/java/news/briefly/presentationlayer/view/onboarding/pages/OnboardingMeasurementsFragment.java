/*
 * Onboarding page that collects age, height and weight in metric or imperial units for the host
 * OnboardingActivity. The unit system is kept in userRepository, and switching it with the toggle
 * labels restyles the page and converts the typed values in place. Every edit runs validateInput.
 * It flags the first empty required field and writes age, height in centimeters and weight in
 * kilograms to the activity's user property, or -1 markers while the form is incomplete. It then
 * notifies the activity's change notifier. Next leads to the final page only when age, height and
 * weight are filled, and the meal-plan spinner writes its choice to the same property.
 */
package news.briefly.presentationlayer.view.onboarding.pages;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.gentech.betterme.R;

import news.briefly.databinding.BordingPageFiveBinding;
import news.briefly.datalayer.entity.MetricSystem;
import news.briefly.datalayer.entity.UserPropertyEntity;
import news.briefly.datalayer.prefs.AppPreferences;
import news.briefly.presentationlayer.additional.UnitConverter;
import news.briefly.presentationlayer.additional.listeners.SimpleTextWatcher;
import news.briefly.presentationlayer.base.view.BaseFragment;
import news.briefly.presentationlayer.billing.MealPlan;
import news.briefly.presentationlayer.component2.AppComponent;
import news.briefly.presentationlayer.view.activity.onboarding.view.ObservableModel;
import news.briefly.presentationlayer.view.activity.onboarding.view.OnboardingActivity;
import news.briefly.presentationlayer.view.pager.MealPlanSpinnerAdapter;

public class OnboardingMeasurementsFragment extends BaseFragment {

    /**
     * Package-visible so OnboardingMeasurementsFragmentMembersInjector can assign it. Each handler
     * reads the unit system back from here rather than keeping its own copy.
     */
    AppPreferences userRepository;

    /**
     * The host activity's change notifier, set in onViewCreated and cleared in onDestroyView;
     * validateInput signals it on every edit.
     */
    private ObservableModel stateObservable;

    private BordingPageFiveBinding binding11;

    public OnboardingMeasurementsFragment() {
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding11 = (BordingPageFiveBinding)binding;
        //region Init state
        stateObservable = ((OnboardingActivity) getActivity()).getChangeNotifier();
        updateNextButton();
        // With the stored system as both source and target, this sets the toggle styles, labels
        // and inch row. Empty fields stay empty, since convertValues clears any non-positive
        // value.
        updateUnits(userRepository.getMetricSystem(), userRepository.getMetricSystem());
        // This forces Next off after the check above, whatever the fields hold. validateInput
        // turns it on again once age, height and weight are all filled.
        binding11.nextButton.setEnabled(false);
        //endregion
        //region init views
        final MealPlanSpinnerAdapter adapter = new MealPlanSpinnerAdapter(getActivity());

        // Each toggle acts only when the stored system differs from the one clicked.
        binding11.imperialText.setOnClickListener(ImperialClickListener.create(this));
        binding11.metricText.setOnClickListener(MetricClickListener.create(this));
        binding11.mealTypeSpinner.setAdapter(adapter);
        binding11.mealTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The adapter's items must be MealPlan instances, or the cast below throws
                // ClassCastException. The choice goes straight to the activity's shared user
                // property.
                final Object item = adapter.getItem(position);
                timber.log.Timber.d("onItemSelected %s", item);
                ((OnboardingActivity) getActivity()).getUserProperty().setMealPlan((MealPlan) item);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) { }
        });
        // next button
        binding11.nextButton.setActivated(true);
        binding11.nextButton.setOnClickListener(NextClickListener.create(this));
        //endregion
        //region Init listeners
        binding11.ageInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });
        binding11.heightInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });
        binding11.weightInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });
        binding11.inchInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                validateInput();
            }
        });
        //endregion
    }

    // region Callbacks

    @Override
    public void injectDependencies(AppComponent appComponent) {
        appComponent.inject(this);
    }

    // endregion
    // region Listeners
    final void onImperialClicked(View v) {
        // The new system is stored before updateUnits because its setText calls fire the watchers.
        // validateInput reads the system back from userRepository to decide how to convert the
        // stored values.
        final MetricSystem currentSystem = userRepository.getMetricSystem();
        final MetricSystem newSystem = MetricSystem.IMPERIAL;
        if (currentSystem != newSystem) {
            userRepository.setMetricSystem(newSystem);
            updateUnits(currentSystem, newSystem);
        }
    }

    /**
     * Mirror of onImperialClicked; clicking the system already selected does nothing, so values
     * are never converted twice.
     */
    final void onMetricClicked(View v) {
        final MetricSystem currentSystem = userRepository.getMetricSystem();
        final MetricSystem newSystem = MetricSystem.METRIC;
        if (currentSystem != newSystem) {
            userRepository.setMetricSystem(newSystem);
            updateUnits(currentSystem, newSystem);
        }
    }

    /**
     * The event is tracked on every click. Moving on needs age, height and weight text, while the
     * inch field may stay empty.
     */
    void onNextClicked(View v) {
        ((OnboardingActivity) getActivity()).trackEvent("5th sceen_next_clicked");
        final String age = binding11.ageInput.getText().toString();
        final String height = binding11.heightInput.getText().toString();
        final String weight = binding11.weightInput.getText().toString();
        if (TextUtils.isEmpty(age) || TextUtils.isEmpty(height) || TextUtils.isEmpty(weight)) {
            // stay on this page until all fields are filled
        } else {
            ((OnboardingActivity) getActivity()).showFinalPage();
        }
    }

    @Override
    public void onDestroyView() {
        // Only the reference is dropped; this page registers no observer, so there is nothing to
        // remove.
        stateObservable = null;
        super.onDestroyView();
    }

    // endregion
    //region Private

    private void updateUnits(MetricSystem from, MetricSystem to) {
        // The selected system's label is bold in the primary color, and the other is normal in the
        // secondary color.
        if (to == MetricSystem.IMPERIAL) {
            binding11.imperialText.setTypeface(null, Typeface.BOLD);
            binding11.imperialText.setTextColor(getResources().getColor(R.color.colorBoardingText));
            binding11.metricText.setTypeface(null, Typeface.NORMAL);
            binding11.metricText.setTextColor(getResources().getColor(R.color.colorBoardingTextSecondary));
        } else {
            binding11.metricText.setTypeface(null, Typeface.BOLD);
            binding11.metricText.setTextColor(getResources().getColor(R.color.colorBoardingText));
            binding11.imperialText.setTypeface(null, Typeface.NORMAL);
            binding11.imperialText.setTextColor(getResources().getColor(R.color.colorBoardingTextSecondary));
        }

        // The inch field is shown only for imperial, where height is split into feet and inches.
        binding11.inchContainer.setVisibility(to != MetricSystem.IMPERIAL ? View.GONE : View.VISIBLE);

        // The keyboard's next action from height goes to the inch field in imperial and straight
        // to weight in metric, matching the visible fields.
        binding11.heightInput.setNextFocusDownId(to == MetricSystem.IMPERIAL
                ? binding11.inchInput.getId()
                : binding11.weightInput.getId());

        updateLabels(from, to);
        convertValues(from, to);
    }

    private void updateLabels(MetricSystem from, MetricSystem to) {
        if (to == MetricSystem.IMPERIAL) {
            binding11.cmText.setText(R.string.fragment_boarding_profile_ft);

            binding11.kgText.setText(R.string.fragment_boarding_profile_lb);
        } else {
            binding11.cmText.setText(R.string.fragment_boarding_profile_cm);

            binding11.kgText.setText(R.string.fragment_boarding_profile_kg);
        }
    }

    /**
     * Height comes from retrieveHeight(from), which gives total inches for imperial and
     * centimeters for metric. The metric branch converts weight from pounds and height from
     * inches; the imperial branch converts weight from kilograms and height from centimeters.
     * Weight is truncated to an int first, so 70.9 becomes 70. Any non-positive result leaves its
     * field empty.
     */
    private void convertValues(MetricSystem from, MetricSystem to) {
        final int age = UnitConverter.parseDoubleSafe(binding11.ageInput.getText().toString()).intValue();
        final int weight = UnitConverter.parseDoubleSafe(binding11.weightInput.getText().toString()).intValue();
        final double height = retrieveHeight(from);
        if (to == MetricSystem.METRIC) {
            binding11.weightInput.setText(weight > 0 ? String.valueOf((int) UnitConverter.roundToWhole(UnitConverter.poundsToKilograms(weight))) : "");
            binding11.heightInput.setText(height > 0 ? String.valueOf((int) UnitConverter.roundToWhole(UnitConverter.inchesToCentimeters(height))) : "");
            binding11.inchInput.setText("");
        } else {
            binding11.weightInput.setText(weight > 0 ? String.valueOf((int) UnitConverter.roundToWhole(UnitConverter.kilogramsToPounds(weight))) : "");

            // split the total inches into feet and remaining inches
            final double inches = UnitConverter.roundToWhole(UnitConverter.centimetersToInches(height));
            final int heightFt = (int) UnitConverter.inchesToFeet(inches);
            final int heightInch = (int) (inches - (int) UnitConverter.feetToInches(heightFt));
            binding11.heightInput.setText(height > 0 ? String.valueOf(heightFt) : "");
            binding11.inchInput.setText(heightInch > 0 ? String.valueOf(heightInch) : "");
        }
    }

    private void validateInput() {
        final MetricSystem currentSystem = userRepository.getMetricSystem();
        final String ageStr = binding11.ageInput.getText().toString();
        final String weightStr = binding11.weightInput.getText().toString();
        final String heightStr = binding11.heightInput.getText().toString();
        final String inch = binding11.inchInput.getText().toString();

        updateNextButton();

        // values stay unset until all inputs are filled
        final UserPropertyEntity property = ((OnboardingActivity)getActivity()).getUserProperty();
        // -1 marks a value as unset, and these markers stay whenever a required field is empty, so
        // a partly filled form never exposes stale values.
        property.setWeight(-1.0);
        property.setAge(-1);
        property.setHeight(-1.0);

        final boolean isAgeEmpty = TextUtils.isEmpty(ageStr);
        final boolean isHeightEmpty = TextUtils.isEmpty(heightStr);
        final boolean isWeightEmpty = TextUtils.isEmpty(weightStr);

        // Only the first empty field, in age, height, weight order, is flagged. For example, with
        // age and weight both empty, only ageLayout shows the error and weightLayout's error is
        // cleared.
        if (isAgeEmpty) {
            setFieldError(false,binding11.ageLayout);
            setFieldError(true,binding11.heightLayout);
            setFieldError(true,binding11.weightLayout);
        } else if (isHeightEmpty) {
            setFieldError(true,binding11.ageLayout);
            setFieldError(false, binding11.heightLayout);
            setFieldError(true, binding11.weightLayout);
        } else if (isWeightEmpty) {
            setFieldError(true,binding11.ageLayout);
            setFieldError(true, binding11.heightLayout);
            setFieldError(false,binding11.weightLayout);
        } else {// all inputs are valid
            ((OnboardingActivity)getActivity()).trackEvent("5th sceen_weight");
            ((OnboardingActivity)getActivity()).trackEvent("5th sceen_enter_age");
            ((OnboardingActivity)getActivity()).trackEvent("5th sceen_height");
            // With all three filled, the events above fire again on each further edit, and every
            // error is cleared.
            setFieldError(true,binding11.ageLayout);
            setFieldError(true,binding11.heightLayout);
            setFieldError(true,binding11.weightLayout);
            // Weight is stored in kilograms: taken as typed in metric, and converted from pounds
            // and rounded in imperial. For example, 154 lb is roughly 69.85 kg before rounding.
            property.setWeight(currentSystem == MetricSystem.METRIC
                    ? UnitConverter.parseDoubleSafe(weightStr).doubleValue()
                    : UnitConverter.roundToWhole(UnitConverter.poundsToKilograms(UnitConverter.parseDoubleSafe(weightStr).doubleValue())));

            // Age keeps only the whole part, so 30.7 is stored as 30.
            property.setAge(UnitConverter.parseDoubleSafe(ageStr).intValue());

            final double h = retrieveHeight(currentSystem);
            // Height is stored in centimeters. In imperial, total inches are converted and
            // rounded, for example 71 in is about 180.34 cm.
            property.setHeight(currentSystem != MetricSystem.METRIC ? UnitConverter.roundToWhole(UnitConverter.inchesToCentimeters(h)) : h);
        }

        // setChanged must come first because java.util.Observable only notifies while its changed
        // flag is set. Observers hear of every edit, complete or not.
        stateObservable.setChanged();
        stateObservable.notifyObservers();
    }

    /**
     * Metric returns the rounded centimeter value. Imperial returns feet plus extra inches as a
     * rounded total, with an empty inch field counting as zero; for example, 5 ft and 11 in give
     * 11 + feetToInches(5), that is 71 in.
     */
    private double retrieveHeight(MetricSystem currentSystem) {
        final String height = binding11.heightInput.getText().toString(); // cm if metric, otherwise ft
        final String inch = binding11.inchInput.getText().toString(); // extra inches, imperial only
        final double ftInInches = UnitConverter.parseDoubleSafe(height);
        double inches = 0;
        if (currentSystem == MetricSystem.IMPERIAL) {
            inches = (TextUtils.isEmpty(inch) ? 0 : UnitConverter.parseDoubleSafe(inch)) + UnitConverter.feetToInches(ftInInches);
        }
        final double result = UnitConverter.roundToWhole(currentSystem == MetricSystem.METRIC ? ftInInches : inches);
        timber.log.Timber.d("inches %s", inches);
        timber.log.Timber.d("height %s", ftInInches);
        timber.log.Timber.d("retrieveHeight result %s, system = %s", result, currentSystem);
        return result;
    }

    private void setFieldError(boolean isInputValid,TextInputLayout layout) {
        // true turns the error area off and clears its text; false shows the data-not-set message.
        layout.setErrorEnabled(!isInputValid);
        layout.setError(isInputValid ? null : getResources().getString(R.string.fragment_boarding_data_not_set_error));
    }

    private void updateNextButton() {
        final String ageStr = binding11.ageInput.getText().toString();
        final String weightStr = binding11.weightInput.getText().toString();
        final String heightStr = binding11.heightInput.getText().toString();

        // The inch field is not required, so 6 ft with no inches still enables Next. Disabling
        // leaves the activated state as it was.
        if (TextUtils.isEmpty(ageStr) || TextUtils.isEmpty(weightStr) || TextUtils.isEmpty(heightStr)) {
            binding11.nextButton.setEnabled(false);
        } else {
            binding11.nextButton.setActivated(true);
            binding11.nextButton.setEnabled(true);
        }
    }

    // endregion

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bording_05;
    }
}
