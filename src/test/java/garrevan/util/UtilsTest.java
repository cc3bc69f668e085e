/*
 * Checks that checkRateParams rejects bad inputs and that annualRate gives known rates.
 */
package garrevan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class UtilsTest{

	@Test
	public void rateParamsAndRules() {
		assertFalse(Utils.checkRateParams(0, 100, 12, 12));
		assertFalse(Utils.checkRateParams(1000, -100, 12, 12));
		assertFalse(Utils.checkRateParams(1000, 100, 0, 12));
		assertFalse(Utils.checkRateParams(1000, 100, 12, 0));
		// 80*12 = 960 is below the capital of 1000, so this is rejected.
		assertFalse(Utils.checkRateParams(1000, 80, 12, 12));
		assertTrue(Utils.checkRateParams(1200, 100, 12, 12));
		assertEquals(0, Utils.annualRate(1200, 100, 12, 12), 1e-9);
		// One yearly payment of 1050 on 1000 gives i = 0.05, so 0.05*1*100 = 5.
		assertEquals(5.0, Utils.annualRate(1000, 1050, 1, 1), 1e-6);
	}

}
