/*
 * Shows a payment screen for a single ad. It reads the ad id from the launching intent, lists
 * products through the adapter, and forwards selection, purchase and retry clicks to the view
 * model. Listeners are bound before loadAd is called at the end of onCreate. The dialog fields are
 * kept so onDestroy can dismiss any that are still open.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.payment

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import ff.PaymentProductAdapter
import ir.fentatra.cartech.R
import ir.fentatra.cartech.databinding.DialogPaymentResultBinding
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.launch
import pe.ActivityPaymentBinding
import sf.EventTracker
import ye.PaymentViewModel

class PaymentActivity : AppCompatActivity() {

    /**
     * NONE mode skips locking, so first access must stay on one thread; here it is touched only
     * from onCreate and click listeners.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { PaymentViewModel(resources) }
    private lateinit var adapter: PaymentProductAdapter
    private lateinit var binding: ActivityPaymentBinding
    private var progressDialog: AlertDialog? = null
    private var resultDialog: AlertDialog? = null
    private var confirmDialog: AlertDialog? = null

    override fun finish() {
        super.finish()
        // Must follow super.finish(); passing zero for both enter and exit animations means no
        // transition is played when closing.
        overridePendingTransition(DEFAULT_STATE, DEFAULT_STATE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        binding = ActivityPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Edge-to-edge draws behind the system bars, so the root is padded by their insets;
        // returning the insets unconsumed leaves them for child views.
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main)) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        // Without the extra, the screen shows a toast and closes, and the return stops onCreate
        // before the adapter or listeners are set up.
        val adId = intent.getStringExtra("EXTRA_AD_ID") ?: run {
            Toast.makeText(this, "خطا: شناسه آگهی دریافت نشد.", Toast.LENGTH_LONG).show()
            finish()
            return
        }

        adapter = PaymentProductAdapter { viewModel.selectProduct(it) }

        with(binding) {
            rvProducts.adapter = adapter
            btnBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
            btnPurchase.setOnClickListener {
                // Only the first selected product is bought; if none is selected, the click does
                // nothing.
                viewModel.products.value.find { it.isSelected }?.let {
                    viewModel.purchase(
                        it.type
                    )
                }
            }
            // Retry reloads with the same id captured above.
            btnTryAgain.setOnClickListener { viewModel.loadAd(adId) }
        }

        lifecycleScope.launch {
            PaymentPurchaseCollector(this@PaymentActivity)
        }
        EventTracker.trackEvent("5hp4ue", emptyMap())

        viewModel.loadAd(adId)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.purchaseState
    }

    private fun showResultDialog(
        title: String,
        message: String,
        iconResId: Int,
        colorRes: Int,
        showActionButton: Boolean,
        action: () -> Unit,
    ) {
        // Dismissing the old dialog first keeps one result dialog visible, since the field is
        // replaced below.
        if (resultDialog?.isShowing == true) resultDialog?.dismiss()
        val dialogBinding = DialogPaymentResultBinding.inflate(layoutInflater)
        // When showActionButton is false, back and outside taps cannot close the dialog.
        val builder = AlertDialog.Builder(this).setView(dialogBinding.root).setCancelable(showActionButton)
        resultDialog = builder.create().apply {
            window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialogBinding.run {
            dialogTitle.text = title
            dialogText.text = message
            dialogIcon.setImageResource(iconResId)
            dialogIcon.setColorFilter(getColor(colorRes))
            btnPositive.apply {
                text = "تایید"
                setOnClickListener { action() }
            }
        }
        resultDialog?.show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissing here keeps open dialogs from outliving the destroyed activity's window.
        progressDialog?.dismiss()
        resultDialog?.dismiss()
        confirmDialog?.dismiss()
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
