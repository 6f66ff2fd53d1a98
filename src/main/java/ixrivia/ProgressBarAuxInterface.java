package ixrivia;

public interface ProgressBarAuxInterface {
	// Step i of the task, run by ProgressBarAux on a thread of its own
	public void userTask(int i);
}
