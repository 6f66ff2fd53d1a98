/*
 * Declares one callback taking an int, which implementing classes supply.
 */
package ixrivia;

public interface LabDetachedFrameInterface { 
	/**
	 * The interface places no limit on the int's range.
	 */
	public void detachedFrameButtonClicked(int iDetachedFrameButton);
}
