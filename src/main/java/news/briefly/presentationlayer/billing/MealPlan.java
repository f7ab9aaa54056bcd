/*
 * Two meal plans, each with a fixed numeric id of 1 or 2 that does not depend on declaration
 * order.
 */
package news.briefly.presentationlayer.billing;

public enum MealPlan {
    Standard(1),
    Vegetarian(2);

    public final int id;

    MealPlan(int id) {
        this.id = id;
    }
}
