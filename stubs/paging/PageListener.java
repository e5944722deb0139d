// Stand-in (unreached): ViewPager2 page-change callbacks under an invented name.
package paging;

public interface PageListener {
    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float offset);
}
