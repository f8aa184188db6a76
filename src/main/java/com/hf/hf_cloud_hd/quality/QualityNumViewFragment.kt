/*
 * Shows one air quality reading on screen: a wave view and a ring progress bar sized from the
 * value, a short level label, and a detail panel with grade, colour, impact and advice text. Setup
 * applies a bold font asset to the number and the label. Entry asks the presenter for data, and
 * the presenter calls getCustomerDotIAqiSuccess once the response arrives. The label and the
 * detail panel each pick a band using the same strict upper limits of 50, 100, 150, 200, 300 and
 * 500, so changing one ladder means changing the other.
 */
package com.hf.hf_cloud_hd.quality

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle

import androidx.core.content.ContextCompat

import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentQualityNumViewBinding
import com.hf.hf_cloud_hd.network.response.QualityResponse
import com.hf.hf_cloud_hd.view.ProgressBarCoverAdapter
import com.hf.hf_cloud_hd.view.TextWithStyle
import com.zw.mvpbase.mvp.MVPBaseFragment

class QualityNumViewFragment : MVPBaseFragment<FragmentQualityNumViewBinding, QualityNumViewPresenter>(), QualityNumViewContract.View {

    /**
     * Builds the binding from the fragment's own layoutInflater without passing a parent view.
     */
    override fun getViewBinding(): FragmentQualityNumViewBinding {
        return FragmentQualityNumViewBinding.inflate(layoutInflater)
    }

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // The font is loaded from assets on every setup call, and createFromAsset throws if the
        // asset file is missing.
        val tfBold = Typeface.createFromAsset(
            requireContext().assets,
            "MontserratAlternates-Bold-12.ttf"
        )
        _binding.dialogAirTextView.typeface = tfBold
        _binding.homeBarTextView.typeface = tfBold
    }

    override fun onSetEntry() {
        // Data is requested on entry rather than in setup, so nothing on screen reflects a reading
        // until the success callback runs.
        getData()
    }

    private fun getData() {
        // If no presenter is attached, the safe call skips the request and the views keep their
        // layout defaults.
        mPresenter?.getCustomerDotIAqi()
    }

    @SuppressLint("SetTextI18n")
    override fun getCustomerDotIAqiSuccess(qualityResponse: QualityResponse) {
        // The value is scaled by 0.001, so an AQI of 120 gives 0.12 and a value above 1000 gives
        // more than 1.0. The ring's getProgressPercent uses the same factor, so the wave and the
        // ring stay in step.
        _binding.homeWaveView.setProgressWithAnim(0.001f * qualityResponse.data.value, 1)
        // Each success installs a new anonymous adapter, which replaces the one from any earlier
        // response. It returns null for the text list, enables the front dot and uses a start
        // angle of -90.
        _binding.homeProgressBar.setCoverAdapter(object : ProgressBarCoverAdapter() {
            override fun getTextList(): MutableList<TextWithStyle>? {
                return null
            }

            override fun getLineSpace(): Float {
                return 10f
            }

            override fun isShowDotFront(): Boolean {
                return true
            }

            override fun getStartAngle(): Int {
                return -90
            }

            override fun getProgressPercent(): Float {
                // This reads the captured response on every call, so the ring always reflects the
                // reading this adapter was created for.
                return 0.001f * qualityResponse.data.value
            }

            override fun getTextGravity(): Int {
                return 1
            }
        })

        // 根据 AQI 数值显示等级文字
        if (qualityResponse.data.value < 50) {
            // Because the comparisons are strict less-than, a boundary value falls into the higher
            // band. For example, 50 shows good, 499 shows very_str, and anything from 500 up shows
            // toxic_str.
            _binding.homeBarTextView.setText(R.string.excellent)
        } else if (qualityResponse.data.value < 100) {
            _binding.homeBarTextView.setText(R.string.good)
        } else if (qualityResponse.data.value < 150) {
            _binding.homeBarTextView.setText(R.string.middle_str)
        } else if (qualityResponse.data.value < 200) {
            _binding.homeBarTextView.setText(R.string.people_str)
        } else if (qualityResponse.data.value < 300) {
            _binding.homeBarTextView.setText(R.string.unhealthy_str)
        } else if (qualityResponse.data.value < 500) {
            _binding.homeBarTextView.setText(R.string.very_str)
        } else {
            _binding.homeBarTextView.setText(R.string.toxic_str)
        }
        // 相关结果
        _binding.dialogAirTextView.text = qualityResponse.data.value.toString()
        // The time string is shown exactly as received, with no formatting.
        _binding.dialogTimeTextView.text = qualityResponse.data.time

        // AQI 等级 与健康建议
        if (qualityResponse.data.value<50){
            // Every band sets the same six views: class, level word, number colour, text1
            // background, impact and advice. A new band must set all six, or text from an earlier
            // reading stays on screen.
            _binding.dialogClassTextView.text = getString(R.string.first_grade)
            _binding.dialogStudsTextView.text = getString(R.string.excellent)
            _binding.dialogAirTextView.setTextColor(Color.parseColor("#14b94d"))
            _binding.text1.setBackgroundResource(R.drawable.bg_shape_green_5)
            // The impact text joins the scene prefix and the band's level word, then adds an
            // activity note after a full-width comma.
            _binding.dialogImpactTextView.text = "${getString(R.string.scene)}${getString(R.string.fine)}，${getString(R.string.normal_activity)}"
            _binding.dialogAdviceTextView.text = getString(R.string.advise_one)

        } else if (qualityResponse.data.value<100){
            _binding.dialogClassTextView.text = getString(R.string.second_grade)
            _binding.dialogStudsTextView.text = getString(R.string.good).toString()
            _binding.dialogAirTextView.setTextColor(Color.parseColor("#6BE6CD"))
            _binding.text1.setBackgroundResource(R.drawable.bg_shape_ff68997c_5)
            _binding.dialogImpactTextView.text = "${getString(R.string.scene)}${getString(R.string.good)}，${getString(R.string.normal_activity)}"
            _binding.dialogAdviceTextView.text = getString(R.string.advise_two)

        }else if (qualityResponse.data.value<150) {
            _binding.dialogClassTextView.text = getString(R.string.third_grade)
            _binding.dialogStudsTextView.text = getString(R.string.slight_pollution).toString()
            // Unlike the other bands, this one takes its colour from the mvpbase library's colour
            // resource through ContextCompat rather than a hex string. It therefore needs
            // requireContext, which throws if the fragment is detached.
            _binding.dialogAirTextView.setTextColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.cl_85b78a))
            // This band reuses the green background drawable from the first band.
            _binding.text1.setBackgroundResource(R.drawable.bg_shape_green_5)
            _binding.dialogImpactTextView.text = "${getString(R.string.scene)}${getString(R.string.slight_pollution)}，${getString(R.string.long_exposure_discomfort_of_susceptible)}"
            _binding.dialogAdviceTextView.text = getString(R.string.advise_three)

        }else if (qualityResponse.data.value<200) {
            _binding.dialogClassTextView.text = getString(R.string.fourth_grade)
            _binding.dialogStudsTextView.text = getString(R.string.light_pollution).toString()
            _binding.dialogAirTextView.setTextColor(Color.parseColor("#FDF105"))
            _binding.text1.setBackgroundResource(R.drawable.bg_shape_ffff00_5)
            _binding.dialogImpactTextView.text = "${getString(R.string.scene)}${getString(R.string.light_pollution)}，${getString(R.string.certain_exposure_discomfort_of_healthy)}"

            _binding.dialogAdviceTextView.text = getString(R.string.advise_four)

        }else if (qualityResponse.data.value<300) {
            _binding.dialogClassTextView.text = getString(R.string.fiveth_grade)
            _binding.dialogStudsTextView.text = getString(R.string.moderate_pollution).toString()
            _binding.dialogAirTextView.setTextColor(Color.parseColor("#CD7054"))
            _binding.text1.setBackgroundResource(R.drawable.bg_shape_cd7054_5)
            _binding.dialogImpactTextView.text = "${getString(R.string.scene) }${getString(R.string.moderate_pollution)}，${getString(R.string.certain_exposure_extremely_discomfort_of_healthy)}"
            _binding.dialogAdviceTextView.text = getString(R.string.advise_five)

        }else if (qualityResponse.data.value<500) {
            _binding.dialogClassTextView.text = getString(R.string.sixth_grade)
            _binding.dialogStudsTextView.text = getString(R.string.severe_pollution).toString()
            _binding.dialogAirTextView.setTextColor(Color.parseColor("#D22C7D"))
            _binding.text1.setBackgroundResource(R.drawable.bg_shape_623ef9_5)
            _binding.dialogImpactTextView.text = "${getString(R.string.scene) }${getString(R.string.severe_pollution)}，${getString(R.string.not_touch_poisonous)}"
            _binding.dialogAdviceTextView.text = getString(R.string.advise_six)

        } else {
            _binding.dialogClassTextView.text = getString(R.string.seventh_grade)
            _binding.dialogStudsTextView.text = getString(R.string.serious_pollution).toString()
            _binding.dialogAirTextView.setTextColor(Color.parseColor("#E23323"))
            _binding.text1.setBackgroundResource(R.drawable.bg_shape_ff0000_5)
            _binding.dialogImpactTextView.text = "${getString(R.string.scene)}${getString(R.string.serious_pollution)}，${getString(R.string.away_from_highly_toxic)}"
            _binding.dialogAdviceTextView.text = getString(R.string.advise_seven)

        }
    }
}
