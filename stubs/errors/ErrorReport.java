// Stand-in (unreached): Facebook SDK's error report data under an invented name.
package errors;

public class ErrorReport {
    public String filename;
    public Long timestamp;
    public String errorMessage;
}
