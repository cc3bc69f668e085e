/*
 * Drives the Rate window on the Swing event thread, reaching its private fields and methods
 * through reflection. It builds the window, enters a 12-payment loan whose monthly payment of
 * 856.07 on 10000 matches a 5% annual nominal rate, and runs computeAR. It then reads the result
 * label and closes the frame.
 */
package garrevan.gui;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class RateTest{

	private final Rate rate = new Rate();

	private Object get(String name) throws Exception {
		Field f = Rate.class.getDeclaredField(name);
		f.setAccessible(true);
		return f.get(rate);
	}

	private void call(String name) throws Exception {
		Method m = Rate.class.getDeclaredMethod(name);
		m.setAccessible(true);
		m.invoke(rate);
	}

	@Test
	public void showsAnnualRate() throws Exception {
		final String[] shown = new String[1];
		// invokeAndWait blocks until run finishes, so shown[0] is filled before the assertion
		// reads it.
		SwingUtilities.invokeAndWait(new Runnable() {
			public void run() {
				try {
					call("createAndShowGUI");
					((JTextField)get("capitalF")).setText("10000");
					((JTextField)get("paymentF")).setText("856.07");
					((JTextField)get("numpayF")).setText("12");
					((JComboBox)get("periodCB")).setSelectedItem("mensile");
					call("computeAR");
					shown[0] = ((JLabel)get("annualRateL")).getText();
					((JFrame)get("frame")).dispose();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		});
		// String.format uses the default locale, giving "5.00%" where the decimal separator is a
		// dot.
		assertEquals(String.format("%.2f", 5.0)+"%", shown[0]);
	}

}
