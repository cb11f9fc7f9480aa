// Stand-in for the Datatrans payment SDK core (not on Maven).
package ch.datatrans.payment;

public class ResourceProvider implements IResourceProvider {
}
