/*
 * Mutable holder of onboarding answers, device identifiers and the purchase choice, filled through
 * setters and read through getters. Each field starts out null except targetWeight, which starts
 * at -1.0. targetWeight and pushToken have no setter, and nothing else in this class assigns them,
 * so they keep their initial values.
 */
package news.briefly.datalayer.entity;

import news.briefly.presentationlayer.billing.MealPlan;

/**
 * What onboarding learns about the user, sent to the API with the device's tokens. -1 marks a
 * measurement not given; nothing asks for a target weight.
 */
public class UserPropertyEntity {

    private String accessToken;
    /**
     * Boxed, so null until setWeight is called; the same holds for height and age.
     */
    private Double weight;
    private Double height;
    /**
     * Nothing assigns this after initialization, so getTargetWeight always returns -1.0.
     */
    private Double targetWeight = -1.0;
    private Integer age;
    /**
     * Null until setMaximusUserId is called.
     */
    private Integer maximusUserId;
    /**
     * Has no setter, so getPushToken returns null.
     */
    private String pushToken;
    private String hardwareId;
    private String subscriptionId;
    /**
     * The plan type comes from the billing package.
     */
    private MealPlan mealPlan;
    /**
     * Null until setPrice is called.
     */
    private Integer price;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getTargetWeight() {
        return targetWeight;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public Integer getMaximusUserId() {
        return maximusUserId;
    }

    public void setMaximusUserId(Integer maximusUserId) {
        this.maximusUserId = maximusUserId;
    }

    public String getPushToken() {
        return pushToken;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public MealPlan getMealPlan() {
        return mealPlan;
    }

    public void setMealPlan(MealPlan mealPlan) {
        this.mealPlan = mealPlan;
    }

    public Integer getPrice() {
        return price;
    }

    public void setPrice(Integer price) {
        this.price = price;
    }
}
