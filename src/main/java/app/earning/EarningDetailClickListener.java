/*
 * Opens the details dialog for one earning transaction. The listener keeps the Transaction and a
 * Context, and on click it passes the bonus source, level as text, date, amount and type to
 * EranHistoryActivity.showTransactionDialog.
 */
package app.earning;

import android.content.Context;
import android.view.View;

import com.lanlenix.smm_work.Earning.EranHistoryActivity;

public final class EarningDetailClickListener implements View.OnClickListener {
    /**
     * Records which view the listener sits on. onClick treats 0 and every other value the same
     * way.
     */
    public final int kind;
    public final Transaction item;

    /**
     * Context handed to the dialog, taken from the bound row's item view in HistoryAdapter.
     */
    public final Context context;

    /**
     * kind 0 comes from the row and 1 from the see-more button. Both branches pass the same
     * arguments, so either click shows the same details.
     */
    public EarningDetailClickListener(Transaction transaction, Context context, int kind) {
        this.kind = kind;
        this.item = transaction;
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                Transaction transaction = this.item;
                String bonusFrom = transaction.bonusFrom;
                // String.valueOf turns the level into display text, e.g. 3 becomes "3".
                String level = String.valueOf(transaction.level);
                String date = transaction.date;
                double amount = transaction.amount;
                String type = transaction.type;
                EranHistoryActivity.showTransactionDialog(bonusFrom, level, date, amount, transaction, this.context, type);
                return;
            }
            default: {
                Transaction transaction = this.item;
                String bonusFrom = transaction.bonusFrom;
                String level = String.valueOf(transaction.level);
                String date = transaction.date;
                double amount = transaction.amount;
                String type = transaction.type;
                EranHistoryActivity.showTransactionDialog(bonusFrom, level, date, amount, transaction, this.context, type);
                return;
            }
        }
    }
}
