/*
 * Static conversions between metric and imperial weight and length units, plus half-up rounding to
 * a whole number and number parsing that falls back to -1 on failure.
 */
package news.briefly.presentationlayer.additional;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class UnitConverter
{

    public UnitConverter()
    {
    }

    /**
     * kilogramsToPounds(10) gives 22.0462, and poundsToKilograms divides by the same factor, so
     * the two reverse each other up to floating error.
     */
    private static final double LBS_CONST = 2.20462;

    public static double kilogramsToPounds(double kilograms)
    {
        return kilograms * LBS_CONST;
    }

    public static double poundsToKilograms(double pounds)
    {
        return pounds / LBS_CONST;
    }

    /**
     * Inches use 0.3937 one way and 2.54 the other, so 100 cm to inches and back gives about
     * 99.9998 cm rather than 100.
     */
    private static final double INCHES_CONST = 0.3937;

    public static double centimetersToInches(double cm)
    {
        return cm * INCHES_CONST;
    }

    public static double inchesToCentimeters(double inches)
    {
        return inches * 2.54;
    }

    /**
     * Exactly 1/12, so 72 in gives 6 ft, not just under it.
     */
    private static final double FEET_CONST = 1.0 / 12;

    public static double inchesToFeet(double inches)
    {
        return inches * FEET_CONST;
    }

    public static double feetToInches(double feet)
    {
        return feet * 12;
    }

    public static double roundToWhole(Double origin)
    {
        // Building from the Double's string instead of its binary value makes 2.5 round HALF_UP to
        // 3.0 and -2.5 to -3.0; a null origin throws on toString.
        BigDecimal bigDecimal = new BigDecimal(origin.toString());

        double result = bigDecimal.setScale(0, RoundingMode.HALF_UP).doubleValue();

        timber.log.Timber.d("round origin = %s, result = %s", origin, result);

        return result;
    }

    public static Double parseDoubleSafe(String text)
    {
        Double result;

        try
        {
            result = Double.parseDouble(text);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any parse failure, null text included, yields -1, which a caller cannot tell apart
            // from a parsed "-1".
            result = -1D;
        }

        return result;
    }

}
