/*
 * Holds one withdraw request in public fields. `withdrawalAmount` is a double, while the method,
 * number, status, comment, time and transaction id are kept as text.
 */
package app.wallet.withdraw;

/**
 * One withdraw request from the withdraw-history reply.
 */
public final class WithdrawRecord {
    public int id;
    public String withdrawalMethod;
    public String withdrawalNumber;
    public double withdrawalAmount;
    public String status;
    public String comment;
    public String requestAt;
    public String trxId;
}
