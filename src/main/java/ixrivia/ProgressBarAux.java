package ixrivia;

// Runs the steps 0 .. iMaximum-1 of the interface's task on a thread of its own, so that the progress bar repaints.
public class ProgressBarAux extends Thread {

	ProgressBarAuxInterface inter;
	int iMaximum;

	public ProgressBarAux(ProgressBarAuxInterface inter, int iMaximum) {
		this.inter = inter;
		this.iMaximum = iMaximum;
		start();
	}
	public void run() {
		for (int i = 0; i < iMaximum; i++) {
			inter.userTask(i);
		}
	}
}
