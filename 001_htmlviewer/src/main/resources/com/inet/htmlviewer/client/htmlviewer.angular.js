/* The angular page of the HTML viewer; $ is the viewer. */
angular.module( 'htmlviewer', [] ).controller( 'ToolbarController', function() {
    this.text = window.i18n;
    this.print = function() {
        $.print();
    };
} );
