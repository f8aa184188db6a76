/*
 * Edits a monitor dashboard laid out on a 12 by 12 grid over leftLayout, where chart cards are
 * dropped in, moved cell by cell, resized from a handle, configured, enlarged or removed. On entry
 * the presenter loads the saved modules; getCustomerChartsGetCustomerChartsSuccess inflates each
 * one through inflateView, sizes it with initView and places it in grid units. A drop goes through
 * onDrag, which calls the same inflateView and then snaps the card. The shared field viewLayout
 * carries the card being built from inflateView to initView to placement, so those calls must run
 * in that order. The look and save buttons convert every card back into grid units and hand them
 * to ChartLookActivity.
 */
package com.hf.hf_cloud_hd.monitor.item

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Pair
import android.view.DragEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.github.mikephil.charting.charts.HorizontalBarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.data.PieEntry
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.hf.hf_cloud_hd.R
import com.hf.hf_cloud_hd.databinding.FragmentMonitorItemViewBinding
import com.hf.hf_cloud_hd.monitor.attribute.AttributeFragment
import com.hf.hf_cloud_hd.monitor.chart.ChartFragment
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData
import com.hf.hf_cloud_hd.monitor.chartData.ChartGetData2
import com.hf.hf_cloud_hd.monitor.chartData.ItemViewData
import com.hf.hf_cloud_hd.monitor.chartSet.ChartSetFragment
import com.hf.hf_cloud_hd.monitor.chartbig.ChartBigActivity
import com.hf.hf_cloud_hd.monitor.look.ChartLookActivity
import com.hf.hf_cloud_hd.monitor.manager.LineChartManager
import com.hf.hf_cloud_hd.monitor.manager.PieChartManager
import com.hf.hf_cloud_hd.monitor.theme.ThemeFragment
import com.hf.hf_cloud_hd.network.response.ChartAttributeData
import com.hf.hf_cloud_hd.network.response.ChartModulesData
import com.hf.hf_cloud_hd.network.response.DotList
import com.hf.hf_cloud_hd.network.response.HomeDotResponse
import com.hf.hf_cloud_hd.network.response.MonitorData
import com.hf.hf_cloud_hd.network.response.MonitorParamData
import com.hf.hf_cloud_hd.network.response.TableItem
import com.hf.hf_cloud_hd.view.AutoPollRecyclerView
import com.hf.hf_cloud_hd.view.WaveView
import com.mapbox.maps.MapView
import com.zw.mvpbase.mvp.MVPBaseFragment
import com.zw.mvpbase.util.ToastUtils

import java.io.Serializable
import java.util.Random
import kotlin.math.roundToInt

/**
 * Serves as the presenter's view, receiving the module and dot responses, and as the drag listener
 * that initViewId registers on leftLayout, so drops arrive in onDrag.
 */
class MonitorItemViewFragment : MVPBaseFragment<FragmentMonitorItemViewBinding, MonitorItemViewPresenter>(),
    MonitorItemViewContract.View, View.OnDragListener {

    /**
     * Read from the "param2" argument in onSetUpView. It is lateinit, so touching it earlier
     * throws. Saving overwrites its param field before it is sent on.
     */
    private lateinit var monitorData: MonitorData
    private lateinit var gson: Gson
    /**
     * Tab titles from the chart_title_chinese array. initTabLayoutView adds one tab per entry, and
     * a tab's position selects the pager page.
     */
    private lateinit var mList: List<String>
    private var themeFragment: ThemeFragment? = null
    private var attributeFragment: AttributeFragment? = null
    /**
     * The card currently being built. inflateView replaces it, initView sizes it, and onDrag or
     * the load callback positions it and adds it to leftLayout.
     */
    private var viewLayout: View? = null
    /**
     * Dashed outline shown while a card is being resized. It is added to leftLayout on touch-down
     * and removed on touch-up.
     */
    private var viewP: View? = null
    var adapter: TableAdapter? = null
    /**
     * Default card size in pixels, set by inflateView for each chart code. The resize listener
     * also uses it as a lower bound before shrinking.
     */
    private var boxWidth = 0
    private var boxHeight = 0
    /**
     * One twelfth of leftLayout's width and height, using integer division; both are computed in
     * inflateView. For example, a 1200 by 720 layout gives 100 by 60 cells, and a 1205 px width
     * still gives 100 with 5 px left over.
     */
    private var cellWidth = 0
    private var cellHeight = 0

    /**
     * 模式
     */
    private var Mode: Int = -2

    /**
     * Grid description of every card, sent to ChartLookActivity. Each button press clears and
     * rebuilds it, so repeated presses do not pile up entries.
     */
    private val itemViewData = ArrayList<ItemViewData>()

    /**
     *点击监听
     */
    private val onClickView = View.OnClickListener {
        /**
         * 查看
         */
        if (it == _binding.lookLinear) {
            // An empty grid shows a warning and opens nothing.
            val childCount = _binding.leftLayout.childCount
            if (childCount == 0) {
                ToastUtils.showWarningTips(getString(R.string.add_chart_str))
                return@OnClickListener
            }
            itemViewData.clear()
            for (i in 0 until childCount) {
                val childA = _binding.leftLayout.getChildAt(i)
                val startX = childA.x.toInt()
                val startY = childA.y.toInt()
                // Integer division turns pixels into cell indexes. A card at x 250 with 100 px
                // cells gives 2. The value taken from x is passed first and the value from y
                // second.
                val startRow = startX / (cellWidth)
                val startCol = startY / (cellHeight)

                val xA = childA.x.toInt()
                val yA = childA.y.toInt()
                val leftA = xA
                val topA = yA
                val rightA = leftA + childA.width
                val bottomA = topA + childA.height

                // 计算 AppCompatImageView A 占用的网格数
                val widthA = Math.ceil(((rightA - leftA).toFloat() / cellWidth).toDouble()).toInt()
                val heightA = Math.ceil(((bottomA - topA).toFloat() / cellHeight).toDouble()).toInt()

                // The tag is the ChartModulesData that inflateView attached to the card.
                val tags = childA.tag

                itemViewData.add(ItemViewData(startRow, startCol, widthA, heightA, tags))
            }
            // Sends the grid list, the monitor, the modules loaded from the server and the modules
            // deleted in this session. The "look" flag starts the activity without waiting for a
            // result.
            val element = Intent(requireActivity(), ChartLookActivity::class.java)
            element.putExtra("listData", itemViewData as Serializable)
            element.putExtra("monitorData", monitorData as Serializable)
            element.putExtra("mChartModulesData", mChartModulesData as Serializable)
            element.putExtra("deleteParam", deleteParam as Serializable)
            element.putExtra("flag", "look")
            startActivity(element)
        }
        /**
         * 保存
         */
        if (it == _binding.tvSubmit) {
            val childCount = _binding.leftLayout.childCount
            if (childCount == 0) {
                ToastUtils.showWarningTips(getString(R.string.add_chart_str))
                return@OnClickListener
            }
            // A local Gson that shadows the field of the same name. It is used for the tag round
            // trip and for packing the monitor parameters.
            val gson = Gson()
            itemViewData.clear()
            // isBool decides whether the save screen opens. bol makes sure only one "link a
            // device" error shows per press, even when several cards fail the check.
            var isBool = true//true 跳转
            var bol = false
            for (i in 0 until childCount) {
                val childA = _binding.leftLayout.getChildAt(i)
                val startX = childA.x.toInt()
                val startY = childA.y.toInt()
                val startRow = startX / cellWidth
                val startCol = startY / cellHeight

                val xA = childA.x.toInt()
                val yA = childA.y.toInt()
                val leftA = xA
                val topA = yA
                val rightA = leftA + childA.width
                val bottomA = topA + childA.height

                // 计算 AppCompatImageView A 占用的网格数
                val widthA = Math.ceil(((rightA - leftA).toFloat() / cellWidth).toDouble()).toInt()
                val heightA = Math.ceil(((bottomA - topA).toFloat() / cellHeight).toDouble()).toInt()
                // Sends the tag through JSON so that whatever object it holds comes back as a
                // ChartModulesData, which exposes param_2.
                val gsons = gson.toJson(childA.tag)
                val mParams = gson.fromJson(
                    gsons,
                    ChartModulesData::class.java
                )

                // Cards with code "cjsssj" or "dcjsssj" need both devStr and slaveStr to be set. A
                // card missing either one gets a red border for 3000 ms and blocks the save, but
                // it is still added to itemViewData.
                if (mParams.param_2.code == "cjsssj" || mParams.param_2.code == "dcjsssj") {
                    if (TextUtils.isEmpty(mParams.param_2.devStr) || TextUtils.isEmpty(mParams.param_2.slaveStr)) {
                        if (!bol) {
                            showErrMsg("请关联设备")
                            bol = true
                        }
                        val drawable =
                            ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_stroke_red)       // 设置红色边框
                        childA.background = drawable;
                        isBool = false
                        // The delayed reset runs on the main looper and clears the background
                        // entirely, whatever it held before the red border.
                        val handler = Handler(Looper.getMainLooper())  // 使用主线程的 Looper
                        handler.postDelayed({
                            childA.background = null;// 清除红色边框
                        }, 3000)
                    }
                }
                val tags = childA.tag
                val itemData = ItemViewData(startRow, startCol, widthA, heightA, tags)
                itemViewData.add(itemData)
            }
            if (isBool) {
                // Both tab fragments are created in initTabLayoutView, which onSetEntry runs
                // before the buttons get their listeners.
                val alarmBorderCode = attributeFragment!!.alarmBorderCode
                val alarmSoundCode = attributeFragment!!.alarmSoundCode
                val infoStr = attributeFragment!!.infoStr
                val themeCode = themeFragment!!.themeCode
                val monitorParamData =
                    MonitorParamData(alarmBorderCode, alarmSoundCode, infoStr, themeCode)
                // monitorData.param ends up holding the JSON form of the alarm border, alarm
                // sound, info text and theme settings.
                val gsonStrs = gson.toJson(monitorParamData)
                monitorData.param = gsonStrs
                val element = Intent(requireActivity(), ChartLookActivity::class.java)
                element.putExtra("listData", itemViewData as Serializable)
                element.putExtra("monitorData", monitorData as Serializable)
                element.putExtra("mChartModulesData", mChartModulesData as Serializable)
                element.putExtra("deleteParam", deleteParam as Serializable)
                element.putExtra("flag", "save")
                // Request code 10010 is the one onActivityResult checks to close this editor once
                // the save screen returns.
                startActivityForResult(element, 10010)
            }
        }
    }

    /**
     * Resize handles registered by initView. clickOnTouchListener only acts on views in this set,
     * and deleting a card does not remove its handle.
     */
    private val imageSet = mutableSetOf<AppCompatImageView>()// 用于存储所有需要拖动的AppCompatImageView

    /**
     * Modules of cards removed with the delete button. onSetEntry clears it, and both the look and
     * save intents send it along.
     */
    private var deleteParam = ArrayList<ChartModulesData>()

    /**
     * Layout params of the card whose handle is being dragged. They are captured again on every
     * touch event and written back to the card.
     */
    private var layoutParamsss: ViewGroup.MarginLayoutParams? = null

    /**
     * The delete button sits two levels below the card root, so parent.parent is the card whose
     * tag holds its module. The card leaves leftLayout and its module is recorded for deletion,
     * but it stays in viewSet.
     */
    private val mChartDelClickListener = View.OnClickListener { mLinear ->
        val parentA = mLinear.parent.parent as View

        val gsons = Gson().toJson(parentA.tag)
        val mParams = Gson().fromJson(
            gsons,
            ChartModulesData::class.java
        )

        // 移除图表视图并记录被删除的图表
        val parent = parentA.parent as ViewGroup
        parent.removeView(parentA)
        deleteParam.add(mParams)
    }

    /**
     * Cards that can be moved. slideOnTouchListener only starts a drag for a view in this set, and
     * only cards in it get their listener back after a drag.
     */
    private val viewSet = mutableSetOf<View>()

    // 定义拖动与点击时是否保持在一个网格内并带虚线框
    // 用于跟踪拖动过程中的位置差值
    private val slideOnTouchListener = object : View.OnTouchListener {

        private var views: View? = null// 用于存储用户拖拽的View对象
        private var offsetX = 0f // 用于记录拖动开始时的X坐标
        private var offsetY = 0f // 用于记录拖动开始时的Y坐标
        // During a move, originalX and originalY track the outline's current snapped position.
        // startX and startY keep the touch-down position used for restoring the card.
        private var originalX = 0f // 用于记录View在拖动开始时的原始位置的X坐标
        private var originalY = 0f // 用于记录View在拖动开始时的原始位置的Y坐标
        private var startX = 0f // 用于记录View在拖动开始时的原始位置的X坐标
        private var startY = 0f // 用于记录View在拖动开始时的原始位置的Y坐标

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(v: View, event: MotionEvent): Boolean {
            return when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    val parent = v.parent as ViewGroup
                    // Clears any outline left over from a previous gesture before a new one is
                    // made.
                    parent.removeView(views)
                    //拖动控制范围
                    for (ele in viewSet) {
                        if (ele == v) {
                            offsetX = event.rawX
                            offsetY = event.rawY
                            startX = v.x
                            startY = v.y
                            originalX = v.x
                            originalY = v.y

                            views = View(requireContext()).apply {
                                setBackgroundResource(R.drawable.bg_shape_stroke_border)
                            }
                            // 设置View的位置和大小应该与原始View一致
                            val layoutParams = ViewGroup.MarginLayoutParams(v.width, v.height)
                            views?.layoutParams = layoutParams
                            views!!.x = originalX
                            views!!.y = originalY

                            // 添加到父容器中
                            val parents = v.parent as ViewGroup
                            parents.addView(views)
                            // Raising the card keeps it drawn above the outline and its
                            // neighbours. It also moves the card to the end of leftLayout's child
                            // order, which is the order the look and save buttons walk.
                            v.bringToFront()
                        } else {
                            ele.setOnTouchListener(null)
                        }
                    }
                    true
                }

                MotionEvent.ACTION_MOVE -> {
                    // Deltas are measured from the previous event's raw screen position and then
                    // stored, so each move adds only the latest finger travel.
                    val deltaX = event.rawX - offsetX
                    val deltaY = event.rawY - offsetY
                    v.x += deltaX
                    v.y += deltaY
                    offsetX = event.rawX
                    offsetY = event.rawY


                    // The outline moves one cell once the card is more than half a cell away. With
                    // 60 px cells and the outline at y 120, a card at y 85 is 35 px away, which is
                    // more than 30, so the outline moves to 60. Each event moves it at most one
                    // cell per direction, and later events catch up.
                    if (originalY - v.y > cellHeight / 2 && v.y > 0) {
                        views?.y = originalY - cellHeight;
                        originalY = views?.y ?: 0F
                    }

                    // Moving down one cell requires the card's bottom edge to stay inside
                    // leftLayout.
                    if (v.y - originalY > cellHeight / 2 && v.y + v.height < _binding.leftLayout.height) {
                        views?.y = originalY + cellHeight;
                        originalY = views?.y ?: 0F
                    }
                    // Horizontal stepping follows the same half-cell rule, with the left-edge and
                    // right-edge limits.
                    if (originalX - v.x > cellWidth / 2 && v.x > 0) {
                        views?.x = originalX - cellWidth;
                        originalX = views?.x ?: 0F
                    }

                    if (v.x - originalX > cellWidth / 2 && v.x + v.width < _binding.leftLayout.width) {
                        views?.x = originalX + cellWidth;
                        originalX = views?.x ?: 0F
                    }

                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    val parent = v.parent as ViewGroup
                    // The outline is removed before the overlap test, so it is never compared
                    // against itself.
                    parent.removeView(views)
                    for (ele in viewSet) {
                        if (ele == v) {

                            // Only the right and bottom edges are checked here, because the move
                            // steps already refuse to take the outline past the top or left.
                            if (views!!.x + views!!.width > _binding.leftLayout.width || views!!.y + views!!.height > _binding.leftLayout.height
                            ) {
                                v.x = startX
                                v.y = startY
                            } else {
                                // 检查拖动后的位置是否与其他View重叠
                                var isOverlapping = false
                                // The test uses the outline's snapped rectangle against every
                                // other child's hit rectangle, which includes its x and y
                                // translation. Rect.intersects needs a strict overlap, so cards
                                // that only share an edge do not count.
                                for (i in 0 until _binding.leftLayout.childCount) {
                                    val otherChild = _binding.leftLayout.getChildAt(i)
                                    if (otherChild != v) {
                                        if (views != null) {
                                            val otherRect = Rect()
                                            otherChild.getHitRect(otherRect)
                                            val dragRect = Rect(
                                                views!!.x.toInt(),
                                                views!!.y.toInt(),
                                                (views!!.x + views!!.width).toInt(),
                                                (views!!.y + views!!.height).toInt()
                                            )
                                            if (Rect.intersects(dragRect, otherRect)) {
                                                isOverlapping = true
                                                break
                                            }
                                        }
                                    }
                                }

                                // On overlap the card returns to its touch-down spot. Otherwise it
                                // moves onto the outline's snapped spot, so its position is always
                                // a whole number of cells.
                                if (isOverlapping) {
                                    // 如果重叠，返回原位置
                                    v.x = startX
                                    v.y = startY
                                } else {
                                    // 如果没有重叠，保持新位置
                                    v.x = originalX
                                    v.y = originalY
                                }
                                // The saved positions are reset only when the card was inside the
                                // layout; the next touch-down overwrites them anyway.
                                startX = 0f
                                startY = 0f
                                originalX = 0f
                                originalY = 0f
                            }
                        } else {
                            // Gives back the listeners that touch-down removed from the other
                            // cards.
                            ele.setOnTouchListener(this)
                        }
                    }
                    true
                }

                else -> {
                    false
                }
            }
        }
    }

    // 定义点击与拖动时是否保持在一个网格内并带虚线框
    private val clickOnTouchListener = object : View.OnTouchListener {
        var offsetX = 0f
        var offsetY = 0f
        var downX = 0f
        var downY = 0f

        var bigX = 0f
        var bigY = 0f

        // 记录默认宽度与高度
        var defaultWidth = 0;
        var defaultHeight = 0;

        // 记录默认宽度与高度
        var defaultWidths = 0;
        var defaultHeights = 0;

        @SuppressLint("ClickableViewAccessibility")
        override fun onTouch(vs: View, events: MotionEvent): Boolean {
            // Created fresh on every event at the card's current size. It is only used to size the
            // outline viewP.
            val layoutParamssss = FrameLayout.LayoutParams(
                (vs.parent as ViewGroup).width,
                (vs.parent as ViewGroup).height
            )

            // The card's layout params change its size in ACTION_MOVE and ACTION_UP.
            layoutParamsss = (vs.parent as ViewGroup).layoutParams as ViewGroup.MarginLayoutParams

            return when (events.action) {
                MotionEvent.ACTION_DOWN -> {
                    val parent = _binding.leftLayout.parent as ViewGroup
                    parent.removeView(viewP)
                    for (ele in imageSet) {
                        if (ele == vs) {
                            bigX = (vs as AppCompatImageView).x
                            bigY = (vs as AppCompatImageView).y
                            // Touch-down coordinates are relative to the handle, and each move
                            // measures the drag from them.
                            downX = events.x
                            downY = events.y

                            // 初始化默认宽高 FrameLayout
                            defaultWidths = ((vs as AppCompatImageView).parent as ViewGroup).width
                            defaultHeights = ((vs as AppCompatImageView).parent as ViewGroup).height
                            defaultWidth = ((vs as AppCompatImageView).parent as ViewGroup).width
                            defaultHeight = ((vs as AppCompatImageView).parent as ViewGroup).height
                            viewP = View(requireContext())
                            viewP?.setBackgroundResource(R.drawable.bg_shape_stroke_border)
                            viewP?.layoutParams = layoutParamssss
                            viewP?.x = ((vs as AppCompatImageView).parent as ViewGroup).x
                            viewP?.y = ((vs as AppCompatImageView).parent as ViewGroup).y
                            // 添加到父容器中
                            _binding.leftLayout.addView(viewP)
                            // Consumes the gesture once the handle is found. Handles visited
                            // before it in the set have lost their listeners until touch-up.
                            return true
                        } else {
                            ele.setOnTouchListener(null)
                        }
                    }
                    // A view that is not a registered handle does not take the gesture.
                    false
                }

                MotionEvent.ACTION_MOVE -> {
                    offsetX = events.x - downX
                    offsetY = events.y - downY

                    //当前宽高
                    layoutParamsss?.width =
                        (vs.parent as ViewGroup).width + offsetX.toInt()
                    layoutParamsss?.height =
                        (vs.parent as ViewGroup).height + offsetY.toInt()
                    (vs.parent as ViewGroup).layoutParams = layoutParamsss

                    // With 100 px cells and a target of 400, a card at 400 px dragged 60 px
                    // further reaches 460; 460 - 400 = 60 is more than 50, so the target becomes
                    // 500. Growth also stops once the raw finger x, less 100, reaches the layout's
                    // width.
                    if ((vs.parent as ViewGroup).width + offsetX.toInt() - defaultWidth > cellWidth / 2 && events.getRawX() - 100 < _binding.leftLayout.width) {
                        // 如果偏移量大于网格宽度的一半，则增加宽度
                        defaultWidth += cellWidth
                        layoutParamssss.width = defaultWidth
                        viewP?.layoutParams = layoutParamssss
                    }

                    // Shrinking by a cell needs the card to be at least half of boxWidth, which is
                    // the last inflated card's default width. The target never drops below two
                    // cells.
                    if (defaultWidth - (vs.parent as ViewGroup).width - offsetX.toInt() > cellWidth / 2 && (vs.parent as ViewGroup).width >= boxWidth / 2) {
                        // 如果偏移量大于网格宽度的一半，则减少宽度
                        defaultWidth -= cellWidth
                        if (defaultWidth < cellWidth * 2) {
                            defaultWidth = cellWidth * 2
                        }
                        layoutParamssss.width = defaultWidth
                        viewP?.layoutParams = layoutParamssss
                    }

                    //删除顿数判断
                    if (defaultHeight - (vs.parent as ViewGroup).height - offsetY.toInt() > cellHeight / 2 && (vs.parent as ViewGroup).height >= boxHeight / 2) {
                        defaultHeight -= cellHeight
                        if (defaultHeight < cellHeight * 2) {
                            defaultHeight = cellHeight * 2
                        }
                        // 如果偏移量大于网格高度的一半，则减少高度
                        layoutParamssss.height = defaultHeight
                        viewP?.layoutParams = layoutParamssss
                    }

                    //增加顿数判断
                    if ((vs.parent as ViewGroup).height + offsetY.toInt() - defaultHeight > cellHeight / 2 && events.rawY < _binding.leftLayout.height) {
                        defaultHeight += cellHeight
                        // 如果偏移量大于网格高度的一半，则增加高度
                        layoutParamssss.height = defaultHeight
                        viewP?.layoutParams = layoutParamssss
                    }

                    true
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    _binding.leftLayout.removeView(viewP)
                    var count = 0
                    for (ele in imageSet) {
                        if (ele == vs) {
                            // Tests the snapped size, taken from the card's current top-left
                            // corner, against every child other than the card. The outline was
                            // just removed, so it is not one of them.
                            for (i in 0 until _binding.leftLayout.childCount) {
                                val otherChild = _binding.leftLayout.getChildAt(i)
                                if (otherChild != (vs as AppCompatImageView).parent as ViewGroup) {
                                    val otherRect = Rect()
                                    otherChild.getHitRect(otherRect)

                                    // 按网格对齐后的宽高计算区域
                                    val dragRect = Rect(
                                        ((vs as AppCompatImageView).parent as ViewGroup).x.toInt(),
                                        ((vs as AppCompatImageView).parent as ViewGroup).y.toInt(),
                                        ((vs as AppCompatImageView).parent as ViewGroup).x.toInt() + defaultWidth,
                                        ((vs as AppCompatImageView).parent as ViewGroup).y.toInt() + defaultHeight
                                    )
                                    if (Rect.intersects(dragRect, otherRect)) {
                                        count++
                                        break
                                    }
                                }
                            }
                            // Any overlap, or a snapped size reaching past the layout, restores the
                            // size from touch-down. Otherwise the chart keeps the snapped size, so it
                            // always ends on whole cells.
                            val parentView = (vs as AppCompatImageView).parent as ViewGroup
                            if (count > 0 || parentView.x.toInt() + defaultWidth > _binding.leftLayout.width || parentView.y.toInt() + defaultHeight > _binding.leftLayout.height) {
                                layoutParamsss?.width = defaultWidths
                                layoutParamsss?.height = defaultHeights
                            } else {
                                layoutParamsss?.width = defaultWidth
                                layoutParamsss?.height = defaultHeight
                            }
                            (vs as AppCompatImageView).parent
                                .let { (it as ViewGroup).setLayoutParams(layoutParamsss) }
                            return true
                        } else {
                            ele.setOnTouchListener(this)
                        }
                    }
                    // A view that is not a registered handle leaves the release unhandled.
                    false
                }

                else -> {
                    false
                }
            }
        }
    }

    override fun getViewBinding(): FragmentMonitorItemViewBinding =
        FragmentMonitorItemViewBinding.inflate(layoutInflater)

    override fun onSetUpView(savedInstanceState: Bundle?) {
        // The cast throws if the "param2" argument is missing or is not a MonitorData.
        monitorData = arguments?.getSerializable("param2") as MonitorData
        gson = Gson()
        mList = resources.getStringArray(R.array.chart_title_chinese).toList()
    }

    /**
     * Runs the setup in order: button and drop listeners, then the tabs (which create the
     * attribute and theme fragments that saving reads), then the module request. deleteParam is
     * cleared so a new session starts with no pending deletions.
     */
    override fun onSetEntry() {
        Mode = AppCompatDelegate.getDefaultNightMode()
        initViewId()
        initTabLayoutView()
        getData()
        deleteParam.clear()
        if (Mode == AppCompatDelegate.MODE_NIGHT_YES) {
            // In night mode the grid view gets two darker color resources.
            _binding.leftLayout.setPaintColor(com.zw.mvpbase.R.color.cl_666666,com.zw.mvpbase.R.color.cl_333333)
        }
    }

    private fun initViewId() {
        _binding.leftLayout.setOnDragListener(this)
        _binding.tvSubmit.setOnClickListener(onClickView)
        _binding.lookLinear.setOnClickListener(onClickView)
    }

    private fun getData() {
        // Loads the modules for this monitor's chart id; the reply arrives in
        // getCustomerChartsGetCustomerChartsSuccess.
        mPresenter?.getCustomerChartsGetCustomerChartsModules(
            monitorData.customer_charts_id,
            ""
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return from the save screen closes this editor by popping the activity's fragment
        // back stack, whatever resultCode is.
        if (requestCode == 10010) {
            // 保存页面返回后退出当前页面
            requireActivity().supportFragmentManager.popBackStack()
        }
    }

    /**
     * 初始化tabLayout名
     */
    private fun initTabLayoutView() {
        _binding.tabLayoutView.setTabRippleColorResource(com.zw.mvpbase.R.color.albumTransparent)
        // One custom tab per title. The pager below holds three pages, in the order attribute,
        // chart, theme.
        for (item in mList) {
            _binding.tabLayoutView.addTab(_binding.tabLayoutView.newTab().setCustomView(setCustomView(item)))
        }
        // Each call builds a new Bundle, so the attribute and theme fragments do not share one.
        fun createBundle(): Bundle {
            return Bundle().apply {
                putSerializable("monitorData", monitorData as Serializable)
            }
        }

        val chartFragment = ChartFragment().apply {
            arguments = Bundle().apply {
                putInt("customer_charts_id", monitorData.customer_charts_id)
            }
        }
        //属性
        attributeFragment = AttributeFragment().apply { arguments = createBundle() }
        //主题
        themeFragment = ThemeFragment().apply { arguments = createBundle() }

        // The pager adapter receives each fragment with a string label, in tab order.
        val fragments: List<Pair<Fragment, String>> =
            listOf(
                Pair<Fragment, String>(attributeFragment as Fragment, "1"),
                Pair<Fragment, String>(chartFragment, "2"),
                Pair<Fragment, String>(themeFragment as Fragment, "3")
            )
        val pagerAdapter = TabPagerAdapter(fragments, this)
        _binding.apply {
            chatViewPager.adapter = pagerAdapter
            chatViewPager.setCurrentItem(0, false)
            // Swiping is turned off, so only tab clicks change the page, and they switch without
            // animation.
            chatViewPager.isUserInputEnabled = false
            tabLayoutView.selectTab(tabLayoutView.getTabAt(0))
            // The selection listener is added after the first tab is selected, so the first tab's
            // highlight and white text are set by hand here.
            tabLayoutView.getChildAt(0).isSelected = true
            tabLayoutView.getTabAt(0)?.customView?.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_6_8557ff)
            (tabLayoutView.findViewById<View>(R.id.item_text_view) as? AppCompatTextView)?.setTextColor(
                Color.WHITE
            )
            tabLayoutView.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    tab.customView?.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.bg_shape_6_8557ff)
                    (tab.view.findViewById<View>(R.id.item_text_view) as? AppCompatTextView)?.setTextColor(
                        Color.WHITE
                    )
                    // Jumps straight to the page whose index matches the tab's position.
                    chatViewPager.setCurrentItem(tab.position, false)
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    tab.customView?.setBackgroundResource(R.drawable.bg_shape_10_color8)
                }

                override fun onTabReselected(tab: TabLayout.Tab) {}
            })
            // The callback gets the binding so it can reach the tabs when the page changes.
            chatViewPager.registerOnPageChangeCallback(TabPageChangeCallback(_binding))
        }
    }

    // 函数来返回自定义的 TabItem 视图
    private fun setCustomView(tabText: String): View {
        // Inflates the tab view with no parent, and the TabLayout adopts it. The title is set only
        // if the layout has item_text_view.
        val view = View.inflate(context, R.layout.tab_icon_item_view, null)
        val tabTextView = view.findViewById<AppCompatTextView>(R.id.item_text_view)
        tabTextView?.let {
            it.text = tabText
        }
        return view
    }

    /**
     * 设置图表视图的大小并绑定缩放监听
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun initView(width: Int, height: Int) {
        // Each card is drawn 10 px smaller than its cells, offset by the margins, so neighbours
        // show a gap. A 400 by 180 box becomes 390 by 170. The card's resize handle is registered
        // and wired here.
        val layoutParams = ViewGroup.MarginLayoutParams(width - 10, height - 10)
        layoutParams.setMargins(8, 8, 4, 4)
        viewLayout?.layoutParams = layoutParams
        viewLayout?.alpha = 0.9f
        val ampImageView = viewLayout?.findViewById<AppCompatImageView>(R.id.amp_image_view)
        if (ampImageView != null) {
            imageSet.add(ampImageView)
        }
        ampImageView?.setOnTouchListener(clickOnTouchListener)
    }

    override fun onDrag(v: View?, event: DragEvent?): Boolean {
        // DragEvent only carries ClipData on ACTION_DROP, so in practice a card is inflated only
        // when something is dropped. The dragged item's Intent carries the module as the
        // Serializable extra "dataBean".
        val itemData = event?.clipData
        val string = itemData?.getItemAt(0)?.intent?.getSerializableExtra("dataBean")
        if (string != null) {
            val mChartDataBean = string as ChartModulesData
            val mParamData = mChartDataBean.param_2
            inflateView(mParamData.code, mParamData.name, mChartDataBean)
        }
        when (event?.action) {
            DragEvent.ACTION_DROP -> {
                // A dropped card starts at the default box size of its code.
                initView(boxWidth, boxHeight)
                val dropX = event.x
                val dropY = event.y
                // 计算磁性吸附的目标位置
                val cornerX = dropX - (boxWidth / 2)
                val cornerY = dropY - (boxHeight / 2)

                // 将坐标值四舍五入到最接近的网格单元格
                val startX = (cornerX / cellWidth).roundToInt()
                val startY = (cornerY / cellHeight).roundToInt()
                var newX: Int
                var newY: Int
                newX = startX * cellWidth
                newY = startY * cellHeight

                // 放置位置超出布局范围时不添加
                if (newX >= 0 && newX + boxWidth <= _binding.leftLayout.width && newY >= 0 && newY + boxHeight <= _binding.leftLayout.height) {
                    // 检查拖放的AppCompatImageView是否与其他View重叠
                    var isOverlapping = false
                    val itemLayout = v as ViewGroup
                    for (i in 0 until itemLayout.childCount) {
                        val otherChild = itemLayout.getChildAt(i)
                        if (otherChild != null) {
                            if (otherChild != viewLayout) {
                                val dragRect = Rect(
                                    newX, newY, newX + boxWidth, newY + boxHeight
                                )
                                val otherChildRect = Rect()
                                otherChild.getHitRect(otherChildRect)

                                if (Rect.intersects(dragRect, otherChildRect)) {
                                    isOverlapping = true
                                    break
                                }
                            }
                        }
                    }
                    // 如果有重叠，从左上角开始查找新的位置
                    if (isOverlapping) {
                        var positionFound = false
                        for (y in 0 until 12) {
                            for (x in 0 until 12) {
                                newX = x * cellWidth
                                newY = y * cellHeight
                                if (newX + boxWidth > _binding.leftLayout.width || newY + boxHeight > _binding.leftLayout.height) {
                                    continue
                                }
                                // 检查新的位置是否与其他View重叠
                                isOverlapping = false
                                for (i in 0 until itemLayout.childCount) {
                                    val otherChild = itemLayout.getChildAt(i)
                                    if (otherChild != null) {
                                        if (otherChild != viewLayout) {
                                            val dragRect = Rect(
                                                newX, newY, newX + boxWidth, newY + boxHeight
                                            )
                                            val otherChildRect = Rect()
                                            otherChild.getHitRect(otherChildRect)
                                            if (Rect.intersects(dragRect, otherChildRect)) {
                                                isOverlapping = true
                                                break
                                            }
                                        }
                                    }
                                }
                                // 如果没有重叠，放置View在新的位置
                                if (!isOverlapping) {
                                    positionFound = true
                                    break
                                }
                            }
                            if (positionFound) {
                                break
                            }
                        }
                        // When no cell is free a warning shows and the inflated card is never
                        // added.
                        if (!positionFound) {
                            ToastUtils.showWarningTips("没有足够的空间可供放置")
                        } else {
                            // The card is placed, registered as movable, added to the grid and
                            // given the move listener.
                            viewLayout?.x = newX.toFloat()
                            viewLayout?.y = newY.toFloat()
                            viewLayout?.let { viewSet.add(it) }
                            _binding.leftLayout.addView(viewLayout)
                            viewLayout?.setOnTouchListener(slideOnTouchListener);
                        }
                    } else {
                        viewLayout?.x = newX.toFloat()
                        viewLayout?.y = newY.toFloat()
                        viewLayout?.let { viewSet.add(it) }
                        _binding.leftLayout.addView(viewLayout)
                        viewLayout?.setOnTouchListener(slideOnTouchListener);
                    }
                }
            }
        }
        // Returning true for every event keeps this listener receiving the rest of the drag.
        return true
    }

    /**
     * 拖动动态添加
     *
     * @param code 图表类型编码
     * @param title 图表标题
     * @param itemView 图表数据
     */
    private fun inflateView(code: String, title: String, itemView: ChartModulesData) {
        // Recomputes the cell size from leftLayout's current size on every inflation, then picks
        // the default box size and layout by chart code. An unknown code inflates nothing and
        // leaves viewLayout as it was.
        cellWidth = _binding.leftLayout.width / 12
        cellHeight = _binding.leftLayout.height / 12
        val inflater = LayoutInflater.from(requireActivity())
        when (code) {
            "cjsssj" -> {
                // Cards with code "cjsssj" default to 4 by 3 cells.
                boxWidth = (cellWidth * 4)
                boxHeight = (cellHeight * 3)
                viewLayout = inflater.inflate(R.layout.line_chart_view, _binding.leftLayout, false)
                val mParamData = itemView.param_2
                if (!TextUtils.isEmpty(mParamData.typeStr)) {
                    // typeStr shows exactly one of the three inner views: line chart, number
                    // panel, or wave.
                    when (mParamData.typeStr) {
                        "Line" -> {
                            viewLayout!!.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                                View.GONE
                            viewLayout!!.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                                View.VISIBLE
                            viewLayout!!.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                                View.GONE
                        }

                        "Slave" -> {
                            // The number panel's two text views use a bold font loaded from the
                            // app's assets.
                            val tf = Typeface.createFromAsset(
                                requireContext().assets,
                                "MontserratAlternates-Bold-12.ttf",
                            );
                            viewLayout!!.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                                View.GONE
                            viewLayout!!.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                                View.GONE
                            viewLayout!!.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                                View.VISIBLE
                            viewLayout!!.findViewById<AppCompatTextView>(R.id.num_text_view).typeface =
                                tf
                            viewLayout!!.findViewById<AppCompatTextView>(R.id.slave_num_text_view).typeface =
                                tf
                        }

                        "Circle" -> {
                            viewLayout!!.findViewById<ConstraintLayout>(R.id.waveLayout).visibility =
                                View.VISIBLE
                            viewLayout!!.findViewById<LineChart>(R.id.m_line_chart_view).visibility =
                                View.GONE
                            viewLayout!!.findViewById<LinearLayoutCompat>(R.id.plane_layout).visibility =
                                View.GONE
                            viewLayout!!.findViewById<WaveView>(R.id.home_wave_view)
                                .setProgressWithAnim(3f, -1)
                        }
                    }
                }

                // If the layout has no line chart, the method returns here, and the title, buttons
                // and tag at the end are not set up.
                val mLineChart =
                    viewLayout?.findViewById<LineChart>(R.id.m_line_chart_view) ?: return
                // X轴的显示数据
                val xVals = ArrayList<String>()
                    .apply {
                        add("03:00")
                        add("06:00")
                        add("09:00")
                        add("12:00")
                        add("15:00")
                        add("18:00")
                        add("21:00")
                        add("23:00")
                    }
                // Y轴的数据
                //模拟假数据
                val yVals = FloatArray(xVals.size)
                // Random sample values for the preview only: one point per x-axis label.
                val random = Random()
                yVals.indices.forEach { index ->
                    yVals[index] = random.nextFloat() * 100
                }
                val yValuess: MutableList<Entry> = ArrayList()
                for (index in yVals.indices) {
                    val f = yVals[index]
                    yValuess.add(Entry(index.toFloat(), f))
                }
                // The label count, 8, is passed to LineChartManager together with the chart.
                val f = xVals.size.toFloat()
                val lineChartManager = LineChartManager(mLineChart, false, f)
                lineChartManager.setLineChart(
                    requireContext(),
                    yValuess,
                    xVals,
                    ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.purple_200),
                    LineDataSet.Mode.CUBIC_BEZIER,
                    title,
                )
                // Touch is turned off, so the preview chart does not respond to gestures while it
                // sits in the editor.
                mLineChart.setTouchEnabled(false)// 设置是否可以触摸
            }

            "qtlxzb" -> {
                // Cards with code "qtlxzb" default to 3 by 3 cells and show a pie preview.
                viewLayout = inflater.inflate(R.layout.pie_chart_view, _binding.leftLayout, false)
                boxWidth = (cellWidth * 3)
                boxHeight = (cellHeight * 3)
                val mPieChart =
                    viewLayout?.findViewById<PieChart>(R.id.m_pie_chart_view) ?: return

                //模拟数据
                val parties = arrayOf("氧气", "氢气", "氮气", "臭氧", "氯气")
                val yValues = ArrayList<PieEntry>()
                for (i in 0..4) {
                    // Math.random is in [0, 1), so each slice gets a value from 20 up to but not
                    // including 120, paired with one of five names and five fixed colors.
                    val yValue = (Math.random() * 100 + 20).toFloat()
                    val partyName = parties[i % parties.size]
                    yValues.add(PieEntry(yValue, partyName))
                }
                val colors: ArrayList<Int> = ArrayList()
                colors.add(Color.rgb(180, 33, 37))
                colors.add(Color.rgb(37, 53, 66))
                colors.add(Color.rgb(81, 143, 151))
                colors.add(Color.rgb(200, 110, 23))
                colors.add(Color.rgb(128, 188, 158))
                val pieChartManager = PieChartManager(mPieChart, false)
                pieChartManager.setPieChart(yValues, colors, title)
                mPieChart.setTouchEnabled(false)// 设置是否可以触摸
            }

            "sbzxsl" -> {
                // Cards with code "sbzxsl" default to 3 by 3 cells and show a horizontal bar chart
                // with three random values under 100.
                viewLayout = inflater.inflate(R.layout.radar_chart_view, _binding.leftLayout, false)
                boxWidth = (cellWidth * 3)
                boxHeight = (cellHeight * 3)
                val mRadarChart = viewLayout?.findViewById<HorizontalBarChart>(R.id.chart1) ?: return
                mRadarChart.setTouchEnabled(false)// 设置是否可以触摸
                //模拟数据
                val yValues = ArrayList<BarEntry>()
                for (i in 0..2) {
                    val yValue = (Math.random() * 100).toFloat()
                    yValues.add(BarEntry(i.toFloat(), yValue))
                }

                val colors = ArrayList<Int>().apply {
                    add(Color.BLUE)
                    add(Color.GREEN)
                    add(Color.RED)
                }
                ChartGetData().mRadarChartView(mRadarChart, yValues, colors, Color.BLACK)
            }

            "sbfbt" -> {
                // Cards with code "sbfbt" default to 4 by 8 cells. They request the dot list and
                // build a map helper, which getCustomerDotGetDotsSuccess later fills. Only the
                // most recent map card is held in mChartGetData2.
                boxWidth = (cellWidth * 4)
                boxHeight = (cellHeight * 8)
                viewLayout = inflater.inflate(R.layout.map_chart_view, _binding.leftLayout, false)
                //地图
                mPresenter?.getCustomerDotGetDots()//获取地区
                mMapView = viewLayout?.findViewById<MapView>(R.id.map_view) ?: return
                mChartGetData2 = ChartGetData2(requireContext(), mMapView!!, Mode)
            }

            "qcjsssj" -> {
                // Cards with code "qcjsssj" default to 3 by 3 cells and reuse the pie layout
                // without data.
                boxWidth = (cellWidth * 3)
                boxHeight = (cellHeight * 3)
                viewLayout = inflater.inflate(R.layout.pie_chart_view, _binding.leftLayout, false)
            }

            "dcjsssj" -> {
                // Cards with code "dcjsssj" default to 6 by 3 cells: a table with one placeholder
                // row that the auto-scrolling list starts cycling.
                boxWidth = (cellWidth * 6)
                boxHeight = (cellHeight * 3)
                viewLayout = inflater.inflate(R.layout.table_chart_view, _binding.leftLayout, false)
                val mTitleView = viewLayout?.findViewById<View>(R.id.titleView)
                mTitleView?.setBackgroundColor(ContextCompat.getColor(requireContext(), com.zw.mvpbase.R.color.background_color5))
                val mRecyclerView =
                    viewLayout?.findViewById<AutoPollRecyclerView>(R.id.tab_recycler_view)
                val layoutManager = LinearLayoutManager(requireContext())
                mRecyclerView?.setLayoutManager(layoutManager)
                val list: ArrayList<TableItem> = ArrayList()
                list.add(TableItem("--", "--", "--", "--", "--", "--", "--", "--"))
                adapter = TableAdapter(
                    requireContext(),
                    Mode == AppCompatDelegate.MODE_NIGHT_YES
                )
                mRecyclerView?.addItemDecoration(DividerItemDecoration(requireContext(),DividerItemDecoration.VERTICAL))
                mRecyclerView?.setAdapter(adapter)
                adapter?.setData(list)
                mRecyclerView?.start()

                val mParamData = itemView.param_2
                // When itemStr is set, columns 2 to 8 are hidden first, and only the ones named in
                // the comma-separated list are shown again. For example, "Name,Time" leaves
                // columns 2 and 7 visible. Tokens are not trimmed, so " Time" with a leading space
                // would not match.
                if (!TextUtils.isEmpty(mParamData.itemStr)) {
                    val itemText2 = viewLayout!!.findViewById<TextView>(R.id.item_text2)
                    val itemText3 = viewLayout!!.findViewById<TextView>(R.id.item_text3)
                    val itemText4 = viewLayout!!.findViewById<TextView>(R.id.item_text4)
                    val itemText5 = viewLayout!!.findViewById<TextView>(R.id.item_text5)
                    val itemText6 = viewLayout!!.findViewById<TextView>(R.id.item_text6)
                    val itemText7 = viewLayout!!.findViewById<TextView>(R.id.item_text7)
                    val itemText8 = viewLayout!!.findViewById<TextView>(R.id.item_text8)
                    adapter?.setColumnToDelete(2)
                    itemText2.visibility = View.GONE
                    adapter?.setColumnToDelete(3)
                    itemText3.visibility = View.GONE
                    adapter?.setColumnToDelete(4)
                    itemText4.visibility = View.GONE
                    adapter?.setColumnToDelete(5)
                    itemText5.visibility = View.GONE
                    adapter?.setColumnToDelete(6)
                    itemText6.visibility = View.GONE
                    adapter?.setColumnToDelete(7)
                    itemText7.visibility = View.GONE
                    adapter?.setColumnToDelete(8)
                    itemText8.visibility = View.GONE

                    val itemString = mParamData.itemStr
                    // 按逗号拆分需要显示的列

                    val split = itemString?.split(",")
                    split?.let {
                        for (string in split) {
                            if (string == "Name") {
                                adapter?.clearColumnToDelete(2)
                                itemText2.visibility = View.VISIBLE
                            }
                            if (string == "Potision") {
                                adapter?.clearColumnToDelete(3)
                                itemText3.visibility = View.VISIBLE
                            }
                            if (string == "Current") {
                                adapter?.clearColumnToDelete(4)
                                itemText4.visibility = View.VISIBLE
                            }
                            if (string == "Unit") {
                                adapter?.clearColumnToDelete(5)
                                itemText5.visibility = View.VISIBLE
                            }
                            if (string == "Gas") {
                                adapter?.clearColumnToDelete(6)
                                itemText6.visibility = View.VISIBLE
                            }
                            if (string == "Time") {
                                adapter?.clearColumnToDelete(7)
                                itemText7.visibility = View.VISIBLE
                            }
                            if (string == "Status") {
                                adapter?.clearColumnToDelete(8)
                                itemText8.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }


        }
        // Every card gets its title and its delete, settings and enlarge buttons. The tag holds
        // the module, which the save, look and settings listeners later read.
        viewLayout?.findViewById<AppCompatTextView>(R.id.title_text_view)?.text = title
        viewLayout?.findViewById<AppCompatImageView>(R.id.title_del_view)
            ?.setOnClickListener(mChartDelClickListener)
        viewLayout?.findViewById<AppCompatImageView>(R.id.title_set_view)
            ?.setOnClickListener(mChartSetClickListener(1))
        viewLayout?.findViewById<AppCompatImageView>(R.id.title_big_view)
            ?.setOnClickListener(mChartSetClickListener(2))
        viewLayout?.tag = itemView
    }

    /**
     * The param_2 of the card whose settings were opened last.
     */
    var paramAttr: ChartAttributeData? = null
    /**
     * Finds the card whose tag equals the tag on the button's grandparent, using
     * ChartModulesData's equals. Page 1 opens ChartSetFragment over R.id.item_view with slide
     * animations and a back-stack entry. Page 2 opens ChartBigActivity with that module.
     */
    private fun mChartSetClickListener(page: Int): View.OnClickListener {
        return View.OnClickListener { mLinear ->
            forViewLayout@ for (i in 0 until _binding.leftLayout.childCount) {
                val childView = _binding.leftLayout.getChildAt(i)
                val parents = mLinear.parent.parent as ConstraintLayout
                if (parents.tag == childView.tag) {
                    if (page == 1) {
                        val defaultGson = Gson()
                        val gsons = defaultGson.toJson(childView.tag)
                        val mParams = defaultGson.fromJson(
                            gsons,
                            ChartModulesData::class.java
                        )
                        paramAttr = mParams.param_2

                        val mChartSetFragment = ChartSetFragment().apply {
                            setParam(paramAttr)
                        }
                        // The click callback gets the pressed button, the matching card, this
                        // fragment and the parsed module.
                        mChartSetFragment.setsOnItemClickListener(
                            ChartItemClickListener(
                                mLinear,
                                childView,
                                this@MonitorItemViewFragment,
                                mParams,
                            )
                        )
                        requireActivity().supportFragmentManager
                            .beginTransaction()
                            .setCustomAnimations(
                                R.anim.slide_right_in,
                                R.anim.slide_left_out,
                                R.anim.slide_left_in,
                                R.anim.slide_right_out
                            )
                            .addToBackStack(null)
                            .replace(R.id.item_view, mChartSetFragment)
                            .commit()
                    }
                    if (page == 2) {
                        val mElement = Intent(requireActivity(), ChartBigActivity::class.java)
                        val tagData = (mLinear.parent.parent as ConstraintLayout).tag
                        startActivity(mElement.putExtra("tagData", (tagData as ChartModulesData) as Serializable))
                    }

                    // Stops at the first card whose tag matches.
                    break@forViewLayout
                }
            }
        }
    }

    private var mChartModulesData = ArrayList<ChartModulesData>()

    override fun getCustomerChartsGetCustomerChartsSuccess(homeDotResponse: HomeDotResponse) {

        // Gson parses untyped JSON lists into LinkedTreeMap items, so each one is sent through
        // JSON again to become a ChartModulesData.
        if (homeDotResponse.data is List<*>) {
            val dataList = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            val myDataList = dataList.map {
                gson.fromJson(gson.toJson(it), ChartModulesData::class.java)
            }
            // An empty reply leaves the current cards untouched. A non-empty reply clears the grid
            // and rebuilds it from the server's modules.
            if (myDataList.isNotEmpty()) {
                _binding.leftLayout.removeAllViews()
                mChartModulesData = myDataList as ArrayList<ChartModulesData>
                for (itemView in myDataList) {
                    // Only modules whose param arrived as a JSON object are drawn. That object is
                    // parsed into ChartAttributeData to get the code and title.
                    if (itemView.param is LinkedTreeMap<*, *>) {
                        val s = gson.toJson(itemView.param)
                        val mParamData = gson.fromJson(
                            s,
                            ChartAttributeData::class.java
                        )

                        val code = mParamData.code
                        val title = mParamData.name
                        // Clearing viewLayout first means an unknown code leaves it null, so the
                        // null-safe calls below skip that module instead of placing the previous
                        // card again.
                        viewLayout = null
                        inflateView(code, title, itemView)

                        // 网格尺寸在 inflateView 中计算
                        val widthItem = itemView.width * cellWidth
                        val heightItem = itemView.height * cellHeight
                        initView(widthItem, heightItem)
                        val x = cellWidth * itemView.x
                        val y = cellHeight * itemView.y

                        viewLayout?.x = x.toFloat()
                        viewLayout?.y = y.toFloat()
                        viewLayout?.let { viewSet.add(it) }
                        viewLayout?.let { _binding.leftLayout.addView(it) }
                        viewLayout?.setOnTouchListener(slideOnTouchListener);
                    }
                }
            }
        }
    }

    private var mMapView: MapView? = null
    private var mChartGetData2: ChartGetData2? = null
    /**
     * Converts each dot into a map with the keys icon, dotId, isSelect (false) and gpsStr, and
     * hands the list to the current map card. If no map card exists, mChartGetData2 is null and
     * nothing is drawn.
     */
    override fun getCustomerDotGetDotsSuccess(homeDotResponse: HomeDotResponse) {
        if (homeDotResponse.data is List<*>) {
            val dataList = homeDotResponse.data as ArrayList<LinkedTreeMap<*, *>>
            val gson = Gson()
            val data = dataList.map {
                gson.fromJson(gson.toJson(it), DotList::class.java)
            }
            val getDataList = ArrayList<Map<*, *>>()
            // The markers are built only when the reply holds at least one dot.
            if (dataList.isNotEmpty()) {
                for (item in data) {
                    val dataMap = mutableMapOf<String, Any?>()
                    dataMap["icon"] = item.icon
                    dataMap["dotId"] = item.dot_id
                    dataMap["isSelect"] = false
                    dataMap["gpsStr"] = item.gps
                    getDataList.add(dataMap)
                }
                mChartGetData2?.addAnnotationView(getDataList)
            }
        }
    }
}
