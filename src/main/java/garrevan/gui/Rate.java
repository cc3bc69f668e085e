/*
 * A Swing window that reads a loan's capital, payment, payment frequency and number of payments,
 * and shows the annual interest rate. main schedules createAndShowGUI on the event thread, which
 * lays out labels and inputs in a two-column grid. The button runs computeAR, which parses the
 * fields, turns the chosen frequency into payments per year, and passes validation and calculation
 * to Utils. A parse failure or rejected parameters ends in an error dialog.
 */
package garrevan.gui;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.Map;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import garrevan.util.Utils;

public class Rate{

	private static final String capitalL = "Capitale";
	private static final String paymentL = "Rata";
	private static final String periodL = "Periodo";
	private static final String numpayL = "Numero rate";
	private static final String btnName = "Tasso d'interesse annuale";

	private JFrame frame;
	private JTextField capitalF;
	private JTextField paymentF;
	private JTextField numpayF;
	private JComboBox periodCB;
	private JLabel annualRateL;

	/**
	 * Maps each frequency name to payments per year, e.g. "mensile" to 12. Its keys fill the combo
	 * box, so the order of choices follows HashMap iteration, not insertion order.
	 */
	private final Map<String, Integer> permap = new HashMap<String, Integer>();
	

	public Rate(){
		permap.put("mensile",12);
		permap.put("semestrale",2);
		permap.put("annuale",1);
	}

	private void createAndShowGUI() {

		frame = new JFrame();
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setTitle("Rate");
		createComponents();

		frame.pack();
		// Uses the packed size as the minimum so the window can't shrink below its preferred
		// layout.
		frame.setMinimumSize(frame.getSize());
		frame.setVisible(true);
	}

	/**
	 * Shares one constraints object and changes only the row, so the column and anchor set by the
	 * caller stay in effect.
	 */
	private void addC(Component comp, GridBagConstraints c, int row) {
		c.gridy = row;
		frame.add(comp, c);
	}


	private void createComponents(){

		capitalF = new JTextField(12);
		paymentF = new JTextField(12);
		numpayF = new JTextField(8);
		periodCB = new JComboBox(permap.keySet().toArray());
		annualRateL = new JLabel();
		JButton compBtn = new JButton(new AbstractAction(btnName) {
			public void actionPerformed(ActionEvent e) { computeAR(); }
		});
		

		frame.setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.insets = new Insets(5,5,5,5);
		c.anchor = GridBagConstraints.EAST;
		c.gridx = 0;
		addC(new JLabel(capitalL), c, 0);
		addC(new JLabel(paymentL), c, 1);
		addC(new JLabel(periodL), c, 2);
		addC(new JLabel(numpayL), c, 3);
		addC(compBtn, c, 4);

		c.anchor = GridBagConstraints.WEST;
		c.gridx = 1;
		addC(capitalF, c, 0);
		addC(paymentF, c, 1);
		addC(periodCB, c, 2);
		addC(numpayF, c, 3);
		addC(annualRateL, c, 4);

	}

	private void computeAR() {
		try {
			double capital = Double.valueOf(capitalF.getText());
			double payment = Double.valueOf(paymentF.getText());
			int numpay = Integer.valueOf(numpayF.getText());
			// The combo box items come from permap's keys, so this lookup finds a value.
			int ppy = permap.get(periodCB.getSelectedItem());

			if (Utils.checkRateParams(capital,payment,numpay,ppy)){
				double annualRate = Utils.annualRate(capital,payment,numpay,ppy);
				// Formats with two decimals in the default locale, e.g. 5.1234 becomes "5.12%".
				annualRateL.setText(String.format("%.2f", annualRate)+"%");
				return;
			}
		} catch (NumberFormatException ex) {
			// invalid numbers are reported by the error dialog below
		}
		
		// Reached both on a parse failure and when checkRateParams rejects the inputs. The success
		// path returns before this.
		JOptionPane.showMessageDialog(frame, "I parametri non sono ammissibili",
			"ERRORE", JOptionPane.ERROR_MESSAGE);
	}


	public static void main(String[] args) {
		SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                new Rate().createAndShowGUI();
            }
        });
	}

}
