/*
 * Plain data for one history row, filled field by field from a JSON record by
 * HistoryResponseHandler.
 */
package app.wallet.addbalance;

public final class TransactionRecord {

    public String transactionId;
    public double creditBalance;
    public String senderNumber;
    public String date;
    public String status;
    public String reason;
}
