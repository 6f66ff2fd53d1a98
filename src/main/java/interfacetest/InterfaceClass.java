/*
 * Callback through which a child window hands text to its receiver.
 */
package interfacetest;

public interface InterfaceClass {
	
	public void receiveInfoFromChild(String strInfoFromChild);

}
