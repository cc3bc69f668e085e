package garrevan.util;

public class Utils{

	/**
	 * True when every value is positive and the payments together repay at least the capital,
	 * so that the rate is not negative.
	 */
	public static boolean checkRateParams(double capital, double payment, int numpay, int ppy) {
		return capital > 0 && payment > 0 && numpay > 0 && ppy > 0 && payment*numpay >= capital;
	}

	/**
	 * Annual nominal rate in percent: the rate per period i solves
	 * capital = payment*(1-(1+i)^-numpay)/i, found by bisection between 0 and payment/capital,
	 * and is multiplied by the payments per year.
	 */
	public static double annualRate(double capital, double payment, int numpay, int ppy) {
		double lo = 0;
		double hi = payment/capital;
		for (int k = 0; k < 100; k++){
			double i = (lo+hi)/2;
			// The present value of the payments, 1-(1+i)^-numpay written so that it stays exact for a
			// small i, falls as the rate grows.
			if (-payment*Math.expm1(-numpay*Math.log1p(i))/i >= capital)
				lo = i;
			else
				hi = i;
		}
		return lo*ppy*100;
	}

}
