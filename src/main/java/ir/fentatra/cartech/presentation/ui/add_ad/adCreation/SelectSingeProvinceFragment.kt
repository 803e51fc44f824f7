/*
 * Lets the user pick one province for a new ad by tapping a row, typing to filter, or filling the
 * search box from the device location. Provinces come from the activity-scoped
 * AdCreationViewModel, and a flow built from its LiveData feeds the adapter until the user types.
 * From then on, searchProvinces filters the ViewModel's current list instead. The location path
 * checks or requests fine-location permission, reverse-geocodes the last known location off the
 * main thread, and writes the province name into the search box, whose listener then filters the
 * list.
 */
package ir.fentatra.cartech.presentation.ui.add_ad.adCreation

import adapter.LocationAdapter
import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Geocoder
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.location.LocationServices
import ir.fentatra.cartech.R
import ir.fentatra.cartech.databinding.DialogPermissionBinding
import ir.fentatra.cartech.databinding.FragmentSelectSingleProvinceBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.lifecycle.asFlow
import ir.fentatra.cartech.data.local.models.Province
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import unnamed.AdCreationViewModel
import unnamed.loadProvinces
import unnamed.selectProvince

class SelectSingeProvinceFragment : Fragment() {

    private var _binding: FragmentSelectSingleProvinceBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    /**
     * Activity-scoped, so every fragment of this activity that uses activityViewModel shares this
     * instance and the selection stored here.
     */
    private val viewModel by activityViewModel<AdCreationViewModel>()
    /**
     * True while the search box holds non-blank text; the province collector then stops pushing
     * the full list so it does not overwrite the filtered one.
     */
    private var hasSearchText = false
    private lateinit var locationAdapter: LocationAdapter
    private val geocoder by lazy { Geocoder(requireContext()) }
    private val fusedLocationClient by lazy {
        LocationServices.getFusedLocationProviderClient(requireActivity())
    }
    private var provinceJob: Job? = null
    private var searchJob: Job? = null
    /**
     * Registered at construction, as result launchers must be before the fragment starts. A grant
     * goes straight to the location lookup, while a refusal opens the dialog in its settings form.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) {
                fetchProvinces()
            } else {
                showPermissionDialog(true)
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflate the layout for this fragment and return the root view
        val view = inflater.inflate(R.layout.fragment_select_single_province, container, false)
        _binding = FragmentSelectSingleProvinceBinding.bind(view)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending jobs are cancelled before the binding is dropped, so neither writes to a
        // released view.
        provinceJob?.cancel()
        searchJob?.cancel()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Seeds hasSearchText from whatever the box holds when the view is built, so the collector
        // below knows whether to push the full list.
        val isWatcherNotAvailable = binding.searchInput.text.isNullOrBlank()
        hasSearchText = !isWatcherNotAvailable

        locationAdapter = LocationAdapter(
            onItemClick = {
                viewModel.selectProvince(it)
                findNavController().popBackStack()
            },
            onFindByLocation = {
                showPermissionDialog(false)
            }
        )

        binding.provinceRecyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = locationAdapter
        }

        binding.btnBack.setOnClickListener {
            this.findNavController().popBackStack()
        }

        binding.btnFindByLocation.setOnClickListener {
            // With permission already granted the lookup runs at once; otherwise the explanatory
            // dialog comes first, and only its button asks the system.
            if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                fetchProvinces()
            } else {
                showPermissionDialog(false)
            }
        }

        // Every edit refilters the list, including the province name written by fetchProvinces.
        binding.searchInput.addTextChangedListener {
            this.searchProvinces(it.toString())
        }

        // loadProvinces is called before collecting, and each new provinces value then replaces
        // the list unless a search is active; the coroutine ends with the view lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadProvinces()
            viewModel.provinces.asFlow().collect { provinces ->
                if (!hasSearchText) {
                    locationAdapter.submitList(provinces as List<Province>?)
                }
            }
        }

        binding.selectedPillsContainer.visibility = View.GONE
    }

    // Uses the device's last known location to look up the province name
    private fun fetchProvinces() {
        // lastLocation is null when the device has no recent fix, and the view is gone when the
        // user has left the screen. In either case nothing happens.
        fusedLocationClient.lastLocation
            .addOnSuccessListener { location ->
                if (location != null && view != null) {
                    // Dropping an earlier geocode stops a slower, stale result from overwriting
                    // the search box.
                    provinceJob?.cancel()
                    provinceJob = viewLifecycleOwner.lifecycleScope.launch {
                        // The Geocoder call blocks, so it runs on IO. Any exception and an empty
                        // result both become null, and the adminArea of the single requested
                        // result is taken as the province name.
                        val provinceName = withContext(Dispatchers.IO) {
                            runCatching {
                                geocoder.getFromLocation(location.latitude, location.longitude, 1)
                            }.getOrNull()?.firstOrNull()?.adminArea
                        }
                        if (provinceName != null) {
                            binding.searchInput.setText(provinceName)
                        }
                    }
                }
            }
            .addOnFailureListener {
            }
    }

    private fun searchProvinces(query: String) {
        searchJob?.cancel()
        searchJob = viewLifecycleOwner.lifecycleScope.launch {
            // Set before submitting so the collector sees the active filter. A blank query matches
            // every name, because contains("") is true, so the full list comes back. The match is
            // case-sensitive, and a null province list filters to empty.
            hasSearchText = query.isNotBlank()
            locationAdapter.submitList(
                (viewModel.provinces.value as List<Province>?).orEmpty().filter { it.name.contains(query) }
            )
        }
    }

    private fun showPermissionDialog(isPermanent: Boolean) {
        val dialogBinding = DialogPermissionBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(requireContext())
            .setView(dialogBinding.root)
            .create()

        // The transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // When true, the title, description and button text are rewritten and the button opens
        // this app's system settings page. When false, the layout's texts stay and the button
        // launches the permission request.
        if (isPermanent) {
            dialogBinding.title.text = "دسترسی رد شده"
            dialogBinding.description.text =
                "شما دسترسی به موقعیت مکانی را برای همیشه رد کرده\u200cاید. برای استفاده از این قابلیت، لطفاً از تنظیمات برنامه دسترسی را فعال کنید."
            dialogBinding.btnSettings.text = "رفتن به تنظیمات"
            dialogBinding.btnSettings.setOnClickListener {
                dialog.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", requireContext().packageName, null)
                    )
                )
            }
        } else {
            dialogBinding.btnSettings.setOnClickListener {
                dialog.dismiss()
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }

        dialogBinding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
